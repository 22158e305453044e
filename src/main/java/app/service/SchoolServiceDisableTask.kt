package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

/**
 * Marks the service as not started in the activity's store repository.
 */
class SchoolServiceDisableTask(private val activity: SchoolServicePerformActivity) {
    suspend operator fun invoke() {
        // Suspends until the repository records the started flag as false.
        activity.getStoreRepository().setServiceStarted(false)
    }
}
