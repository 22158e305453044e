/*
 * Clears the school service's saved selected target, either when run() is called directly or when
 * the object is invoked as a coroutine body.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Launched as the block of a coroutine (ClickDispatcher kind 9): invoking it runs run(). */
class SchoolServiceRefresher(
    private val activity: SchoolServicePerformActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * run() starts on the caller's thread without a dispatcher. The result is COROUTINE_SUSPENDED
     * if the save suspends, or Unit otherwise, and the continuation is resumed when the save
     * finishes.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        activity.storeRepository.saveSelectedTarget(null)
    }
}
