package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

/**
 * Marks the service as started in the activity's store repository.
 */
class SchoolServiceShowTask(private val activity: SchoolServicePerformActivity) {
    suspend operator fun invoke() {
        // Suspends until the repository records the started flag as true.
        activity.getStoreRepository().setServiceStarted(true)
    }
}
