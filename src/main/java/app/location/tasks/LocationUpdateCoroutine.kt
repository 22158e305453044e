package app.location.tasks

import android.location.Location
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import remote.dto.models.SchoolServicePerformModel

/**
 * Hands a received [SchoolServicePerformModel] to the worker, then passes it on
 * together with [location].
 */
class LocationUpdateCoroutine(
    private val worker: GetLocationWorker,
    private val location: Location,
) {

    suspend fun invoke(result: SchoolServicePerformModel?) {
        val value = result ?: return
        // The worker is prepared before the location is handled; a null result skips both.
        GetLocationWorker.prepareServicePerform(worker, value)
        GetLocationWorker.handleServicePerformLocation(worker, value, location)
    }

}
