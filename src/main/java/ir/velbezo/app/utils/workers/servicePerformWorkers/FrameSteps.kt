package ir.velbezo.app.utils.workers.servicePerformWorkers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The worker's suspend steps keep their state in the Java frames (RunTrackingContinuation,
 * ServiceLocationContinuation, ...), whose invokeSuspend re-enters the step's function with the frame as its last argument.
 * [frameStep] runs one step with [frame] as its continuation: a call that resumes the frame ([resumed]) hands on the step's
 * outcome ([result], thrown when it failed); otherwise [body] starts, and when it suspends the frame waits for it.
 */
internal fun frameStep(frame: Continuation<Any?>, resumed: Boolean, result: Any?, body: suspend () -> Any?): Any? {
    if (!resumed) return body.startCoroutineUninterceptedOrReturn(frame)
    J7.a.d(result)
    return result
}

/**
 * [value] as a type the Java steps take but Kotlin code can't name, the stdlib keeping it internal: a
 * caller's continuation as a new frame's completion (a ContinuationImpl, which every Kotlin suspend caller's is), or the
 * continuation suspendCoroutine gives (a SafeContinuation, SchoolLocationLambda's callback).
 */
@Suppress("UNCHECKED_CAST")
fun <T> hiddenTypeOf(value: Any?): T = value as T

/** Calls a step in its frame's form ([call] takes the continuation) from a suspend function. */
@Suppress("UNCHECKED_CAST")
internal suspend inline fun <T> cps(crossinline call: (Continuation<Any?>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { call(it as Continuation<Any?>) } as T
