package app.service

import app.model.ServiceSession
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.delay

suspend fun SchoolServiceDelayedPost(activity: SchoolServicePerformActivity, source: ServiceSession) {
    // Waits two seconds, then hands the session to the UI thread with mode 5.
    delay(2000)
    activity.runOnUiThread(SessionUiRunnable(source, 5))
}
