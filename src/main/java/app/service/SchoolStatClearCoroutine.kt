package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity

/**
 * Same steps as resetSchoolStat: student auto mode off in both places.
 */
suspend fun SchoolServicePerformActivity.clearSchoolStat() {
    storeRepository.setStudentAuto(false)
    AppStore.enabled = false
}
