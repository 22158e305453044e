/*
 * Submits the vehicle registration body for the current driver. A UiEventCollector of kind 10,
 * bound to this scope and the fragment, collects the resulting flow. VehicleLoadJob wraps that
 * call so it can be launched.
 */
package app.ui.handlers

import app.tokensync.UiEventCollector
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import kotlinx.coroutines.CoroutineScope

// Submits the vehicle for the current driver.
suspend fun CoroutineScope.vehicleLoadJob(fragment: AddDetailsVehicleFragment) {
    // registerBody must already be set on the view model; a null body throws before any request is
    // made.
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

/** The add-vehicle form's submit (VehicleClickListener 2) launches this: it runs [vehicleLoadJob] for [fragment]. */
class VehicleLoadJob(
    val fragment: AddDetailsVehicleFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val job: suspend CoroutineScope.() -> Unit = { vehicleLoadJob(fragment) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (job as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, completion)
}
