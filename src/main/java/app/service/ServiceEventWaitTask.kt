package app.service

import ir.velbezo.app.ui.ServiceEventActivity

suspend fun awaitServiceEvent(activity: ServiceEventActivity) {
    // wait for job
    if (activity.pendingResult().await()) {
        // Posted to the UI thread only when the result is true.
        activity.runOnUiThread(ServiceEventRunnable(activity, 8))
    }
}
