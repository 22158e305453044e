/*
 * Turns off student auto mode in the repository, then stores false in AppStore.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun disableSetting(activity: SchoolServicePerformActivity) {
    val repository = activity.getRepository()

    repository.setStudentAuto( false )
    AppStore.save( false )
}
