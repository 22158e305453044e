/*
 * Switches the student-auto option off, writing the saved setting first and then the shared
 * store's enabled flag, the reverse order of ClearFlagAndReload.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.SchoolServicePerformActivity

class ResetFlagAfterLoad(private val activity: SchoolServicePerformActivity) {

    suspend fun execute() {
        activity.settingsStore().setStudentAuto(false)
        StoreProvider.store.enabled = false
    }
}
