package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.osmdroid.views.overlay.Marker as ServiceSession

class DelayedUiPostSchoolAlt(private val activity: SchoolServicePerformActivity, private val binding: ServiceSession) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** As SchoolCallbacks launches it: the tapped marker, and the launch's unused continuation slot. */
    constructor(activity: SchoolServicePerformActivity, binding: ServiceSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(activity, binding)

    /** Launched as the block of a coroutine: invoking it runs execute(). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { execute() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun execute() {
        // Waits 2000 ms, then posts TaskRunnable with 4 to the UI thread.
        delay(2000L)
        val p = TaskRunnable(binding, 4)
        activity.runOnUiThread(p)
    }
}
