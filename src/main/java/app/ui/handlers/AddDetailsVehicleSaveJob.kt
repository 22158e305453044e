package app.ui.handlers

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import app.messages.FlowCollectorRouter
import kotlinx.coroutines.CoroutineScope
import ui.binding.FormBinding

internal suspend fun CoroutineScope.addDetailsVehicleSaveJob(
    fragment: AddDetailsVehicleFragment,
    loadingHandler: FormBinding
) {
    fragment.run {
        // modelText is read once when the job starts, so later edits do not change this call's
        // argument.
        val resultFlow = vehicleViewModel.saveVehicle(modelText.value, mainViewModel.user?.token ?: "")
        resultFlow.collect(FlowCollectorRouter(this@addDetailsVehicleSaveJob, loadingHandler, fragment, 3))
    }
}
