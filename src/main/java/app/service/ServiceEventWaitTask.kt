/*
 * Waits for the activity's pending result. Only when it completes with true does it post a mode 8
 * ServiceEventRunnable to the UI thread. ServiceEventWaitTask is the coroutine block that runs
 * this wait.
 */
package app.service

import ir.velbezo.app.ui.ServiceEventActivity

suspend fun awaitServiceEvent(activity: ServiceEventActivity) {
    // wait for job
    if (activity.pendingResult().await()) {
        activity.runOnUiThread(ServiceEventRunnable(activity, 8))
    }
}

/** The launch block ServiceEventActivity.onCreate starts: runs awaitServiceEvent. */
class ServiceEventWaitTask(
    private val activity: ServiceEventActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = awaitServiceEvent(activity)
}
