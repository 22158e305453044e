/*
 * Turns off the repository's student-auto flag and sets AppStore.enabled to false.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun SchoolServicePerformActivity.resetSchoolStat() {
    storeRepository.setStudentAuto(false)
    AppStore.enabled = false
}
