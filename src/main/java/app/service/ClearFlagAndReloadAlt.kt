/*
 * Makes the same two writes as ClearFlagAndReload: the store flag first, then the saved
 * student-auto setting. It lacks the suspend-function interface, so callers invoke execute()
 * themselves.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.SchoolServicePerformActivity

class ClearFlagAndReloadAlt(private val activity: SchoolServicePerformActivity) {

    suspend fun execute() {
        var st = StoreProvider.store
        st.enabled = false
        activity.settingsStore().setStudentAuto(false)

    }
}
