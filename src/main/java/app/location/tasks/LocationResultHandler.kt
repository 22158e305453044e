package app.location.tasks

import com.google.android.gms.location.LocationResult
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import remote.dto.models.SchoolServicePerformModel

/**
 * Hands a received [SchoolServicePerformModel] to the worker, then passes it on
 * together with the last location of [locationResult], if there is one.
 */
class LocationResultHandler(
    private val locationResult: LocationResult,
    private val worker: GetLocationWorker,
) {

    suspend fun invoke(result: SchoolServicePerformModel?) {
        val value = result ?: return
        GetLocationWorker.prepareServicePerform(worker, value)
        // prepareServicePerform runs even when the result has no last location; only the location
        // handling is skipped then.
        GetLocationWorker.handleServicePerformLocation(
            worker, value,
            locationResult.lastLocation ?: return,
        )
    }

}
