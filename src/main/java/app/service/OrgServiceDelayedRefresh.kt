package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.osmdroid.views.overlay.Marker

suspend fun orgServiceDelayedRefresh(scope: CoroutineScope, activity: OrgServicePerformActivity, sLoader2: Marker) {
    // Same as the delayed update, but runs TaskRunnable with mode 1.
    delay(2000)
    activity.runOnUiThread(TaskRunnable(sLoader2, 1))
}

/** OrgLocationCallback's launch block (mode 5): invoking it runs orgServiceDelayedRefresh in the launch's scope over the tapped marker. */
class OrgServiceDelayedRefresh(
    private val activity: OrgServicePerformActivity,
    private val marker: Marker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { orgServiceDelayedRefresh(scope, activity, marker) }).startCoroutineUninterceptedOrReturn(continuation)
}
