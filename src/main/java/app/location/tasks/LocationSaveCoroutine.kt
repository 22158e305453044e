package app.location.tasks

import android.location.Location
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import remote.dto.models.OrgInfo

/**
 * Save-path handler for a single [Location] fix. Pairs a received [OrgInfo]
 * with the location.
 */
class LocationSaveCoroutine(
    private val worker: GetLocationWorker, private val location: Location
){

    suspend fun invoke(result: OrgInfo?) {
        // A null OrgInfo is ignored; the location here is never null.
        val value = result ?: return
        GetLocationWorker.handleOrgLocation(worker, value, location)
    }

}
