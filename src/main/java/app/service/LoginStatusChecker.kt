/*
 * Waits for the activity's statusJob and opens the splash screen on the UI thread only when it
 * yields true.
 */
package app.service

import ir.velbezo.app.ui.LoginActivity

class LoginStatusChecker(
    private val activity: LoginActivity
) {
    suspend fun run() {
        if (activity.statusJob.await()) {
            activity.runOnUiThread {
                activity.openSplash()
            }
        }
    }
}
