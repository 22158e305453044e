/*
 * Sets the repository's station-auto flag to true, then marks AppStore as initialized.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServicePerformActivity.setOrgStat() {
    orgStoreRepository.setStationAuto(true)
    AppStore.initialized = true
}
