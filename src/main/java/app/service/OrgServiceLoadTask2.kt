/*
 * Saves the org store's selected target from AppStore's shared preferences.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServiceLoadTask2(activity: OrgServicePerformActivity) {
    activity.orgStore.saveSelectedTarget(AppStore.prefs)
}
