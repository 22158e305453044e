package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.osmdroid.views.overlay.Marker

/**
 * Waits 2 seconds, then runs TaskRunnable with mode 0 on the UI thread.
 */
suspend fun orgServiceDelayedUpdate(scope: CoroutineScope, activity: OrgServicePerformActivity, sLoader: Marker) {
    delay(2000)
    activity.runOnUiThread(TaskRunnable(sLoader, 0))
}

/** OrgLocationCallback's launch block (its default mode): invoking it runs orgServiceDelayedUpdate in the launch's scope over the tapped marker. */
class OrgServiceDelayedUpdate(
    private val activity: OrgServicePerformActivity,
    private val marker: Marker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { orgServiceDelayedUpdate(scope, activity, marker) }).startCoroutineUninterceptedOrReturn(continuation)
}
