package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun SchoolServicePerformActivity.fetchSchoolService() {
    // toList stores a snapshot; later changes to cachedItems are not saved.
    storeRepository.saveStudentList(AppStore.cachedItems.toList())
}
