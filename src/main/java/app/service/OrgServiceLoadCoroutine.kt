/*
 * Saves AppStore.prefs as the selected target through the org store repository.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServicePerformActivity.loadOrgService() {
    orgStoreRepository.saveSelectedTarget(AppStore.prefs)
}
