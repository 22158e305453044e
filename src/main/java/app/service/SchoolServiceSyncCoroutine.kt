package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SelectedTarget
import app.onboarding.AppStore

suspend fun SchoolServicePerformActivity.syncSchoolService(serviceItem: SelectedTarget) {
    // Persists serviceItem as the selected target and changes nothing else.
    storeRepository.saveSelectedTarget(serviceItem)
}

/** The pickup's sync (SchoolServiceLoadCoroutine2): stores the selected target the step was sent for, when there is one. */
suspend fun SchoolServiceSyncCoroutine(activity: SchoolServicePerformActivity) {
    AppStore.prefs?.let { activity.syncSchoolService(it) }
}
