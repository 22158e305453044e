package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SelectedTarget

suspend fun SchoolServicePerformActivity.syncSchoolService(serviceItem: SelectedTarget) {
    // Persists serviceItem as the selected target and changes nothing else.
    storeRepository.saveSelectedTarget(serviceItem)
}
