/*
 * Turns off student auto mode in the repository and stores false in AppStore, the same steps as
 * disableSetting.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun resetSetting(activity: SchoolServicePerformActivity) {
    val repository = activity.getRepository()

    repository.setStudentAuto( false )
    AppStore.save( false )
}
