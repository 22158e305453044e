package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.OrgServicePerformActivity

/**
 * Persists the currently selected target to the store repository.
 */
class OrgServiceRecordTask(private val activity: OrgServicePerformActivity) {
    suspend operator fun invoke() {
        val storeRepo = activity.getStoreRepository()
        // Saves whatever AppStore.selectedTarget holds at call time, including null.
        storeRepo.saveSelectedTarget(AppStore.prefs)
    }
}
