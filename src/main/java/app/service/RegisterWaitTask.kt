package app.service

import ir.velbezo.app.ui.RegisterActivity
import app.permission.DispatchRunnable

suspend fun jobStart(activity: RegisterActivity) {

    if (activity.pendingResult().await())
        // Dispatches on the UI thread only when the pending result is true.
        activity.runOnUiThread(DispatchRunnable(22, activity))

}
