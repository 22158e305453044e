package app.service

import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

suspend fun loginTimeoutCoroutine(activity: LoginActivity, message: String) {
    try {
        // Run login task with a 7.5-second timeout
        val result = withTimeoutOrNull(7500.milliseconds) {
            loginSessionTask(activity, message)
        }

        // If timeout occurred, update the UI accordingly
        if (result == null) {
            // A null result means the 7.5-second limit ran out; withTimeoutOrNull cancels the
            // login task instead of throwing.
            activity.runOnUiThread(LoginUiRunnable(activity, 1))
        }

    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (exception: Exception) {
        // Handle unexpected exceptions safely
        activity.runOnUiThread(LoginUiRunnable(activity, 1))
    }
}
