package app.messages

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity

// Persists the currently selected target.
internal suspend fun SchoolServicePerformActivity.saveDraftCoroutine() {
    // Passes AppStore.prefs as it is at call time, even when null.
    storeRepository().saveSelectedTarget(AppStore.prefs)
}
