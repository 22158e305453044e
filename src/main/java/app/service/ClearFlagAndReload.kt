package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.SchoolServicePerformActivity

class ClearFlagAndReload(private val activity: SchoolServicePerformActivity) {

    suspend fun execute() {
        var st = StoreProvider.store
        // Both the in-memory flag and the persisted setting end up false.
        st.enabled = false
        activity.settingsStore().setStudentAuto(false)

    }
}
