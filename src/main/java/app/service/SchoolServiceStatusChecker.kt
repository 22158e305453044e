/*
 * Waits for the activity's statusJob and, if it yields true, posts a ServiceRefreshRunnable with
 * argument 2 to the UI thread.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

class SchoolServiceStatusChecker(
    private val activity: SchoolServicePerformActivity
) {
    suspend fun run() {
        if (activity.statusJob.await()) {
            activity.runOnUiThread(ServiceRefreshRunnable(activity, 2))
        }
    }
}
