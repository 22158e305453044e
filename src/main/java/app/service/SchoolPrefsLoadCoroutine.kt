package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.flow.first

suspend fun SchoolPrefsLoadCoroutine(activity: SchoolServicePerformActivity): Unit {
    // Suspends until the settings flow emits, then caches its first value in AppStore.
    AppStore.selectedTarget = activity.getSettingsRepository().getSelectedTarget().first()
    return
}
