package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.OrgServicePerformActivity

/**
 * Turns off automatic station selection and clears the store's initialized flag.
 */
class OrgServiceClearTask(private val activity: OrgServicePerformActivity) {
    suspend operator fun invoke() {
        val storeRepo = activity.getStoreRepository()
        storeRepo.setStationAuto(false)
        // Reached only if the repository call returns without throwing.
        AppStore.initialized = false
    }
}
