/*
 * Forwards an (id, stored name) pair, the locations and the key to the location sync using the
 * worker's application context, and suspends until it returns.
 */
package app.location.tasks

import app.onboarding.AppStore
import app.tokensync.TokenSync as TrackingStoreKt
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import remote.dto.models.DriverLocationModel

/**
 * Sends the given locations through [TrackingStoreKt.syncLocations].
 */
class LocationSyncTask(
    private val id: Int,
    private val locations: List<DriverLocationModel>,
    private val key: String,
    private val worker: GetLocationWorker,
) {
    suspend operator fun invoke() {
        // A null savedName reaches the pair as the text "null".
        val s = AppStore.savedName.toString()
        val handler = Pair(id, s)
        val context = worker.applicationContext
        TrackingStoreKt.syncLocations(handler, locations, key, context)
    }
}
