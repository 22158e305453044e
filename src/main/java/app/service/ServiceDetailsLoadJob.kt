/*
 * Loads a service's details screen. A channel flow runs TokenExchange into its own channel, then
 * collects the repository's details flow through ErrorResponseParser into that same channel. The
 * activity collects every emission with a FileSelectCollector that holds the same request values
 * and the caller's item list. The class wraps the function as a scope-taking suspend lambda so it
 * can be launched, and its continuation argument goes unused.
 */
package app.service

import app.collectors.FileSelectCollector
import app.remote.SettingsViewModel
import app.remote.TokenExchange
import app.remote.ErrorResponseParser
import ir.velbezo.app.ui.ServiceDetailsActivity

suspend fun ServiceDetailsLoadJob(
    activity: ServiceDetailsActivity,
    serviceId: Int,
    serviceType: String,
    serviceDate: String,
    token: String,
    serviceItems: ArrayList<ServiceDetailUiItem>
) {
    val viewModel: SettingsViewModel = activity.serviceDetailsViewModel

    // Both producers share one channel in order: details collection starts only after the
    // TokenExchange call returns.
    val loadFlow = kotlinx.coroutines.flow.channelFlow<Any> {
        TokenExchange(
            viewModel.repository,
            serviceId.toString(),
            serviceType,
            serviceDate,
            token,
        )(this)
        // Then the service's own details, read by category (SuccessState: the model, which fills the screen's fields).
        viewModel.repository.details(serviceId.toString(), serviceType, serviceDate, token).collect(ErrorResponseParser(this, serviceDate))
    }

    // collect suspends until the channel flow closes, which happens once its builder block has
    // finished.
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

/** The launch block ServiceDetailsActivity.onStart starts: runs ServiceDetailsLoadJob. */
class ServiceDetailsLoadJob(
    private val activity: ServiceDetailsActivity, private val serviceId: Int, private val serviceType: String,
    private val serviceDate: String, private val token: String, private val serviceItems: ArrayList<ServiceDetailUiItem>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the job runs in the coroutine that invokes it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        ServiceDetailsLoadJob(activity, serviceId, serviceType, serviceDate, token, serviceItems)
}
