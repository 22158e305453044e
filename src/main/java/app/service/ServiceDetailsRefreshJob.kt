package app.service

import app.remote.ServiceDetailsSubmit
import app.remote.SettingsViewModel
import app.ui.flow.ScreenStateCollector
import ir.velbezo.app.ui.ServiceDetailsActivity

suspend fun ServiceDetailsRefreshJob(
    activity: ServiceDetailsActivity,
    serviceId: Int,
    serviceDate: String,
    serviceType: String
) {
    val viewModel: SettingsViewModel = activity.serviceDetailsViewModel

    // The students request takes the service id and type, with the screen's token; the date is not sent.
    val loadFlow = k8.C_2.f<Any> {
        ServiceDetailsSubmit(
            viewModel,
            serviceId.toString(),
            serviceType,
            activity.token
        )(this)
    }

    loadFlow.collect(
        ScreenStateCollector(3, activity)
    )
}
