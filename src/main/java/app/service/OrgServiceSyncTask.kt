package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import remote.dto.models.OrgInfo

/**
 * Runs the activity's sync with the server for the given request.
 */
class OrgServiceSyncTask(
    private val activity: OrgServicePerformActivity,
    private val request: OrgInfo
) {
    suspend operator fun invoke() {
        // Suspends until the activity's sync returns; exceptions reach the caller.
        activity.syncWithServer(request)
    }
}
