package app.service

import app.collectors.FileSelectCollector
import app.remote.ServiceDetailsViewModel
import app.remote.TokenExchange
import ir.velbezo.app.ui.ServiceDetailsActivity

suspend fun ServiceDetailsLoadJob(
    activity: ServiceDetailsActivity,
    serviceId: Int,
    serviceType: String,
    serviceDate: String,
    token: String,
    serviceItems: ArrayList<ServiceDetailUiItem>
) {
    val viewModel: ServiceDetailsViewModel = activity.serviceDetailsViewModel

    // serviceId is sent as its decimal string form.
    val loadFlow = k8.C_2.f(
        TokenExchange(
            viewModel,
            serviceId.toString(),
            serviceType,
            serviceDate,
            token,
            null
        )
    )

    // Collecting suspends this job until the flow completes, and the caller's serviceItems list is
    // handed to the collector.
    loadFlow.collect(
        FileSelectCollector(
            activity,
            serviceDate,
            serviceId,
            serviceType,
            token,
            serviceItems
        )
    )
}
