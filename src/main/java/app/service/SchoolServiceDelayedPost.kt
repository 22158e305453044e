/*
 * Waits two seconds, then posts TaskRunnable kind 5 for the marker to the activity's UI thread.
 * The same-named class wraps this suspend function as a Function2 block. When invoked, it starts
 * the function directly in the caller's continuation.
 */
package app.service

import org.osmdroid.views.overlay.Marker as ServiceSession
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun SchoolServiceDelayedPost(activity: SchoolServicePerformActivity, source: ServiceSession) {
    delay(2000)
    activity.runOnUiThread(TaskRunnable(source, 5))
}

/** SchoolCallbacks' launch block (its default kind): invoking it runs SchoolServiceDelayedPost over the tapped marker. */
class SchoolServiceDelayedPost(
    private val activity: SchoolServicePerformActivity,
    private val source: ServiceSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { SchoolServiceDelayedPost(activity, source) }).startCoroutineUninterceptedOrReturn(continuation)
}
