package app.location.tasks

import android.location.Location
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import ir.velbezo.app.utils.workers.servicePerformWorkers.hiddenTypeOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the worker's dispatch flow (variant 0) or save flow (any other
 * variant) with the matching location handler for [location].
 */
class LocationRequestCoroutine(
    private val worker: GetLocationWorker,
    private val location: Location?,
    private val accuracyStatus: String,
    private val callback: Continuation<*>?,
    private val isRequestPath: Int,
) {

    suspend fun invoke() {
        if (isRequestPath == 0)
            // collectLatest cancels a handler that is still running when a newer value arrives,
            // and invoke suspends until the flow completes.
            worker.dispatchFlow.collectLatest { SchoolLocationLambda(location, accuracyStatus, hiddenTypeOf(callback), null).invoke(it, null) }
        else worker.saveFlow.collectLatest { OrganizationLocationLambda(location, accuracyStatus, hiddenTypeOf(callback), null).invoke(it, null) }
    }

}
