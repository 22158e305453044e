package app.service

import ir.velbezo.app.ui.ServiceEventActivity
import kotlinx.coroutines.CoroutineScope

suspend fun serviceEventObserver2(scope: CoroutineScope, activity: ServiceEventActivity) {
    // Suspends for as long as serviceState keeps emitting; the observer runs with mode 2.
    activity.serviceEventViewModel.serviceState.collect(
        ServiceEventObserver(activity, 2)
    )
}
