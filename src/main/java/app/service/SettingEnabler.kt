/*
 * Turns on student auto mode in the repository, then stores true in AppStore.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun enableSetting(activity: SchoolServicePerformActivity) {
    val repository = activity.getRepository()

    repository.setStudentAuto( true )
    AppStore.save( true )
}
