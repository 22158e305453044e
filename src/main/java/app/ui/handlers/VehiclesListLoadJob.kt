/*
 * Fetches the driver's vehicle page and passes each emitted value to FlowCollectorRouter;
 * VehiclesListLoadJob captures the fragment and context so the load can be launched as a coroutine
 * body.
 */
package app.ui.handlers

import android.content.Context
import app.messages.FlowCollectorRouter
import ir.velbezo.app.ui.fragments.VehiclesListFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.vehiclesListLoadJob(fragment: VehiclesListFragment, context: Context) {
    fragment.run {
        // With no driver the token is empty; collect then suspends until the flow completes.
        val resultFlow = vehicleViewModel.fetchPage(mainViewModel.driver?.token ?: "")
        resultFlow.collect(FlowCollectorRouter(this@vehiclesListLoadJob, fragment, context, 9))
    }
}

/** What VehiclesListFragment.loadVehicles launches: runs [vehiclesListLoadJob] for [fragment] in the scope it is launched in. */
class VehiclesListLoadJob(
    val fragment: VehiclesListFragment,
    val context: Context
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val job: suspend CoroutineScope.() -> Unit = { vehiclesListLoadJob(fragment, context) }

    /**
     * invoke returns the lambda's own result, so a fetch that suspends is reported to the launcher
     * as a suspension.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (job as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, completion)
}
