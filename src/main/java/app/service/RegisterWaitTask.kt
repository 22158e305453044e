package app.service

import ir.velbezo.app.ui.RegisterActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun jobStart(activity: RegisterActivity) {

    if (activity.pendingResult().await())
        // Dispatches on the UI thread only when the pending result is true.
        activity.runOnUiThread { activity.proceed() }

}

/**
 * What RegisterActivity launches (new RegisterWaitTask(activity, null)): runs jobStart. The UI step is
 * DispatchRunnable's kind 22 (RegisterActivity.proceed, which starts the registration's steps), inlined
 * because DispatchRunnable is not built.
 */
class RegisterWaitTask(private val activity: RegisterActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = jobStart(activity)
}
