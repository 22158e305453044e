package app.location.tasks

import com.google.android.gms.location.LocationResult
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import remote.dto.models.OrgInfo

/**
 * Save-path handler for a callback-route [LocationResult]. Pairs a received
 * [OrgInfo] with the last location of the [LocationResult].
 */
class LocationResultSaveCoroutine(
    private val locationResult: LocationResult,
    private val worker: GetLocationWorker,
) {

    suspend fun invoke(result: OrgInfo?) {
        val value = result ?: return
        // Either a null OrgInfo or a LocationResult with no last location skips handleOrgLocation.
        val lastLocation = locationResult.lastLocation ?: return
        GetLocationWorker.handleOrgLocation(worker, value, lastLocation)
    }

}
