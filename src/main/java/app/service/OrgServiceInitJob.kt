/*
 * Saves the shared store's prefs as the selected target in the org service activity's repository.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServiceInitJob(activity: OrgServicePerformActivity) {
    activity.getRepository().saveSelectedTarget(StoreProvider.store.prefs)
}
