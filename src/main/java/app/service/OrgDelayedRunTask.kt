/*
 * Waits two seconds, then posts a mode 2 TaskRunnable over the marker to the activity's UI thread.
 * OrgDelayedRunTask wraps that call as a coroutine block.
 */
package app.service

import org.osmdroid.views.overlay.Marker as DelayedTarget
import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun values(activity: OrgServicePerformActivity, value: DelayedTarget) {

     delay(2000L)

    activity.runOnUiThread(TaskRunnable(value, 2))

}

/** OrgLocationCallback's launch block (mode 4): invoking it runs values over the tapped marker. */
class OrgDelayedRunTask(
    private val activity: OrgServicePerformActivity,
    private val value: DelayedTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts values on the given continuation without a dispatcher and returns either its result
     * or the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { values(activity, value) }).startCoroutineUninterceptedOrReturn(continuation)
}
