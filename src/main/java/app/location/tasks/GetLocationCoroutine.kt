/*
 * Two tasks each switch off an auto setting on the worker's settings and then report a location
 * through the worker: one for a student model and one for an organisation.
 */
package app.location.tasks

import remote.dto.models.OrgInfo
import remote.dto.models.SchoolServicePerformModel
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudentLocationCoroutine(
    private val worker: GetLocationWorker,
    private val model: SchoolServicePerformModel
) {
    suspend fun invoke() {
        worker.settings.setStudentAuto(false)

        // Only the student task asks for a fresh location, on the main thread, before reporting.
        withContext(Dispatchers.Main) {
            worker.getLocation()
        }

        worker.reportLocation(model, null)
    }
}

class StationLocationCoroutine(
    private val worker: GetLocationWorker,
    private val orgInfo: OrgInfo
) {
    suspend fun invoke() {
        worker.settings.setStationAuto(false)
        worker.reportLocation(null, orgInfo)
    }
}
