package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

/**
 * Shows the school service's state again on the UI thread, once the screen's status check passed
 * (SchoolServiceStatusChecker posts kind 2; every kind refreshes the same way).
 */
class ServiceRefreshRunnable(private val activity: SchoolServicePerformActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.renderServiceState(activity.serviceInfo())
    }
}
