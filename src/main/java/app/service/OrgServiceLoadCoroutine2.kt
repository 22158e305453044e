/*
 * Saves the current AppStore.prefs as the selected target through the activity's store repository.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun orgServiceLoadCoroutine2(activity: OrgServicePerformActivity) {
    activity.storeRepository.saveSelectedTarget(AppStore.prefs)
}
