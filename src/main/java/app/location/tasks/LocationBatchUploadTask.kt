/*
 * Packs the id with the stored name into a pair and passes it, the locations and the key to the
 * stats sync, along with the worker's application context. It suspends until that call returns.
 */
package app.location.tasks

import app.onboarding.AppStore
import app.tokensync.TokenSync as TrackingStoreKt
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import remote.dto.models.DriverLocationModel

/**
 * Sends the given locations through [TrackingStoreKt.syncStats]; a missing list is sent as empty.
 */
class LocationBatchUploadTask(
    private val id: Int,
    private val locations: ArrayList<DriverLocationModel>?,
    private val key: String,
    private val worker: GetLocationWorker,
) {
    suspend operator fun invoke() {
        // Calling toString() on a null savedName gives the text "null", so the pair always holds a
        // string.
        val s = AppStore.savedName.toString()
        val handler =
            Pair(
                id,
                s,
            )
        val list: List<DriverLocationModel> = locations ?: emptyList()
        val context = worker.applicationContext
        TrackingStoreKt.syncStats(
            handler,
            list,
            key,
            context,
        )
    }
}
