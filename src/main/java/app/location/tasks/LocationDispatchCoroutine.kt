package app.location.tasks

import android.location.Location
import app.onboarding.StoreProvider
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import kotlinx.coroutines.flow.collectLatest

/**
 * Dispatch logic for a single [Location] fix. Branches on [isRequestPath]:
 *  - request path (isRequestPath == 0): collects [worker.dispatchFlow] with
 *    [LocationUpdateCoroutine] if the store's `enabled` flag is set.
 *  - save path: collects [worker.saveFlow] with [LocationSaveCoroutine] if the
 *    store's `initialized` flag is set.
 */
class LocationDispatchCoroutine(
    private val worker: GetLocationWorker,
    private val location: Location,
    private val isRequestPath: Int,
) {

    suspend fun invoke() {
        // Only 0 selects the request path; every other value takes the save path.
        if (isRequestPath == 0) {
            if (StoreProvider.store.enabled)
                // If the flag is unset, invoke returns at once. Otherwise collectLatest cancels a
                // handler still running when the next value arrives.
                worker.dispatchFlow.collectLatest { LocationUpdateCoroutine(worker, location).invoke(it) }
        } else {
            if (StoreProvider.store.initialized)
                worker.saveFlow.collectLatest { LocationSaveCoroutine(worker, location).invoke(it) }
        }
    }

}
