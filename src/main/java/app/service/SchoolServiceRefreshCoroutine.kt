package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SelectedTarget

suspend fun SchoolServicePerformActivity.refreshSchoolService(serviceItem: SelectedTarget) {
    // Persists serviceItem as the selected target; nothing else is touched.
    storeRepository.saveSelectedTarget(serviceItem)
}
