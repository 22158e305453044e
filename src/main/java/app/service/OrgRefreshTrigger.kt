/*
 * Waits for the activity's startup check and, only when it yields true, posts
 * OrgServicePerformTask with 2 to the UI thread.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity

class OrgRefreshTrigger(private val activity: OrgServicePerformActivity) {

    suspend fun execute() {
        if (activity.startupCheck().await())
            activity.runOnUiThread(OrgServicePerformTask(activity, 2))
    }
}
