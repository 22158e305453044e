package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.delay

suspend fun SchoolServiceDelayedRefresh(activity: SchoolServicePerformActivity) {
    // Three-second pause before the follow-up call runs.
    delay(3000)
    // The session's error handler ends the session, as the organisation twin (orgServiceDelayedCleanup) does.
    activity.errorHandler.logout(activity)
}
