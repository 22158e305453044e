package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun orgServiceDelayedRefresh(scope: CoroutineScope, activity: OrgServicePerformActivity, sLoader2: a9.e_2) {
    // Same as the delayed update, but runs OrgServiceUiRunnable with mode 1.
    delay(2000)
    activity.runOnUiThread(OrgServiceUiRunnable(sLoader2, 1))
}
