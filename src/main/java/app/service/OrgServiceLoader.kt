/*
 * Marks the org service as not started in the activity's store repository.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity

class OrgServiceLoader(
    private val activity: OrgServicePerformActivity
) {
    suspend fun run() {
        activity.storeRepository.setServiceStarted(false)
    }
}
