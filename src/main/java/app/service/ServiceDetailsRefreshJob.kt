package app.service

import app.remote.ServiceDetailsSubmit
import app.remote.ServiceDetailsViewModel
import app.ui.flow.ScreenStateCollector
import ir.velbezo.app.ui.ServiceDetailsActivity

suspend fun ServiceDetailsRefreshJob(
    activity: ServiceDetailsActivity,
    serviceId: Int,
    serviceDate: String,
    serviceType: String
) {
    val viewModel: ServiceDetailsViewModel = activity.serviceDetailsViewModel

    // The argument order here is date then type, unlike ServiceDetailsLoadJob, which passes type
    // then date.
    val loadFlow = k8.C_2.f(
        ServiceDetailsSubmit(
            viewModel,
            serviceId.toString(),
            serviceDate,
            serviceType,
            null
        )
    )

    loadFlow.collect(
        ScreenStateCollector(3, activity)
    )
}
