package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun orgServiceDelayedCleanup(scope: CoroutineScope, activity: OrgServicePerformActivity) {
    // Clears the session (errorHandler.logout, as the splash and services list do) after a 3 second wait.
    delay(3000)
    activity.errorHandler.logout(activity)
}
