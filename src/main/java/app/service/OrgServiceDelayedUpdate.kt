package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 2 seconds, then runs OrgServiceUiRunnable with mode 0 on the UI thread.
 */
suspend fun orgServiceDelayedUpdate(scope: CoroutineScope, activity: OrgServicePerformActivity, sLoader: a9.e_2) {
    delay(2000)
    activity.runOnUiThread(OrgServiceUiRunnable(sLoader, 0))
}
