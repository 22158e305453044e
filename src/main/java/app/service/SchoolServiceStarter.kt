/*
 * Switches the school service to automatic student mode, enables the shared store flag, and then
 * asks the activity to start the service.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.SchoolServicePerformActivity

class SchoolServiceStarter(
    private val activity: SchoolServicePerformActivity
) {
    suspend fun run() {
        activity.storeRepository.setStudentAuto(true)
        StoreProvider.store.enabled = true
        activity.startService()
    }
}
