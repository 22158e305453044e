/*
 * Awaits the activity's pending check and, only when it yields true, posts an IndexedRunnable
 * holding the activity to the UI thread.
 */
package app.service

import ir.velbezo.app.ui.MainActivity
import app.runnable.IndexedRunnable

suspend fun MainActivityRefreshJob(activity: MainActivity) {
    if (activity.pendingCheck().await()) {
        activity.runOnUiThread(
            IndexedRunnable(21, activity)
        )
    }
}
