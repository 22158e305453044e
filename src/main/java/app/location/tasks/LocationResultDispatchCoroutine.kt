package app.location.tasks

import app.onboarding.StoreProvider
import com.google.android.gms.location.LocationResult
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import kotlinx.coroutines.flow.collectLatest

/**
 * Dispatch logic for a callback-route [LocationResult]. Branches on
 * [isRequestPath]:
 *  - request path (isRequestPath == 0): collects [worker.dispatchFlow] with
 *    [LocationResultHandler] if the store's `enabled` flag is set.
 *  - save path: collects [worker.saveFlow] with [LocationResultSaveCoroutine]
 *    if the store's `initialized` flag is set.
 */
class LocationResultDispatchCoroutine(
    private val worker: GetLocationWorker,
    private val locationResult: LocationResult,
    private val isRequestPath: Int,
) {

    suspend fun invoke() {
        // Any non-zero isRequestPath takes the save path.
        if (isRequestPath == 0) {
            if (StoreProvider.store.enabled)
                // If the flag is unset, invoke returns without collecting. collectLatest cancels
                // an unfinished handler when a newer value arrives.
                worker.dispatchFlow.collectLatest { LocationResultHandler(locationResult, worker).invoke(it) }
        } else {
            if (StoreProvider.store.initialized)
                worker.saveFlow.collectLatest { LocationResultSaveCoroutine(locationResult, worker).invoke(it) }
        }
    }

}
