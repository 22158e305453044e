package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.delay

suspend fun SchoolServiceDelayedRefresh(activity: SchoolServicePerformActivity) {
    // Three-second pause before the follow-up call runs.
    delay(3000)
    activity.j().c()
}
