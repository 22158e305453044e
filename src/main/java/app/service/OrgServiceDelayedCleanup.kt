package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun orgServiceDelayedCleanup(scope: CoroutineScope, activity: OrgServicePerformActivity) {
    // Clears errorHandler after a 3 second wait.
    delay(3000)
    activity.errorHandler.clear()
}
