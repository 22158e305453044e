package app.ui.handlers

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import app.messages.FlowCollectorRouter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.binding.FormBinding

internal suspend fun CoroutineScope.addDetailsVehicleSaveJob(
    fragment: AddDetailsVehicleFragment,
    loadingHandler: FormBinding
) {
    fragment.run {
        // plate is read once when the job starts, so later edits do not change this call's
        // argument.
        val resultFlow = vehicleViewModel.saveVehicle(plate.value, mainViewModel.driver?.token ?: "")
        resultFlow.collect(FlowCollectorRouter(this@addDetailsVehicleSaveJob, loadingHandler, fragment, 3))
    }
}

/**
 * The submit of the add-vehicle plate form (ClickDispatcher kind 10) launches this: it runs
 * [addDetailsVehicleSaveJob] for [fragment] and [binding] in the scope it is launched in. The
 * completion argument of the launch site is unused: launch passes its own.
 */
class AddDetailsVehicleSaveJob(
    completion: Continuation<*>?,
    val fragment: AddDetailsVehicleFragment,
    val binding: FormBinding
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val job: suspend CoroutineScope.() -> Unit = { addDetailsVehicleSaveJob(fragment, binding) }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (job as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
