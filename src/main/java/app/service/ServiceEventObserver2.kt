/*
 * Collects the service event view model's status state and passes each value to
 * ServiceEventObserver in mode 2. ServiceEventObserver2 wraps this call as a suspend block over a
 * coroutine scope.
 */
package app.service

import ir.velbezo.app.ui.ServiceEventActivity
import kotlinx.coroutines.CoroutineScope

suspend fun serviceEventObserver2(scope: CoroutineScope, activity: ServiceEventActivity) {
    activity.serviceEventViewModel.statusState.collect(
        ServiceEventObserver(activity, 2)
    )
}

/** The launch block ServiceEventActivity.requestServiceEvent starts: runs serviceEventObserver2 in its scope. */
class ServiceEventObserver2(
    private val activity: ServiceEventActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = serviceEventObserver2(scope, activity)
}
