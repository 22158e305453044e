package app.ui.handlers

import android.content.Context
import app.messages.FlowCollectorRouter
import ir.velbezo.app.ui.fragments.VehiclesListFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.vehiclesListLoadJob(fragment: VehiclesListFragment, context: Context) {
    fragment.run {
        val resultFlow = vehicleViewModel.fetchPage(mainViewModel.driver?.token ?: "")
        // Suspends until the page flow completes; this scope, fragment and context reach the
        // router.
        resultFlow.collect(FlowCollectorRouter(this@vehiclesListLoadJob, fragment, context, 9))
    }
}
