/*
 * Saves the given SelectedTarget in the activity's store repository, the counterpart of the null
 * saves that clear it.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SelectedTarget

class ServiceStarter(
    private val activity: SchoolServicePerformActivity,
    private val config: SelectedTarget
) {
    suspend fun run() {
        activity.storeRepository.saveSelectedTarget(config)
    }
}
