/*
 * Turns off automatic station selection in the repository, then marks the shared store as not
 * initialized.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServiceStopJob(activity: OrgServicePerformActivity) {
    activity.getRepository().setStationAuto(false)
    StoreProvider.store.initialized = false
}
