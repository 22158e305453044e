package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun SchoolServiceResetJob(activity: SchoolServicePerformActivity) {
    // Only the started flag is cleared here; nothing else is reset.
    activity.getRepository().setServiceStarted(false)
}
