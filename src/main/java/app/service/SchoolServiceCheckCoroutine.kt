/*
 * Saves the given target through the school screen's store repository as its selected target.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SelectedTarget

suspend fun SchoolServicePerformActivity.checkSchoolService(serviceItem: SelectedTarget) {
    storeRepository.saveSelectedTarget(serviceItem)
}
