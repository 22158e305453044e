package app.ui.handlers

import app.tokensync.UiEventCollector
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import kotlinx.coroutines.CoroutineScope

// Submits the vehicle for the current driver.
suspend fun CoroutineScope.vehicleLoadJob(fragment: AddDetailsVehicleFragment) {
    // registerBody must be set before this runs; a null body throws before any request is made.
    val flow = fragment.vehicleViewModel.addVehicleToAnyDriver(
        fragment.vehicleViewModel.registerBody!!,
        fragment.mainViewModel.driver?.token.orEmpty()
    )
    val job = UiEventCollector(
        this,
        10,
        fragment
    )
    with(flow) {
        collect(
            job
        )
    }
}
