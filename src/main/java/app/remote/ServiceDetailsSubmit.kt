package app.remote

import app.auth.ServiceStudentsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Requests service details through the view model's repository and forwards
 * the states and the handled response to the producer scope.
 */
class ServiceDetailsSubmit(
    private val viewModel: SettingsViewModel,
    private val itemId: String,
    private val ownerId: String,
    private val authToken: String,
) {

    /**
     * Runs the request on the IO dispatcher and hands each response to [StudentListFetch].
     *
     * @param collector the producer scope that receives the states
     */
    suspend operator fun invoke(collector: ProducerScope<Any>) {
        // flowOn moves only the upstream request to the IO dispatcher; the onStart, catch and
        // collect steps run in the caller's context.
        flow(ServiceStudentsRequest(authToken, viewModel.repository, itemId, ownerId))
            .flowOn(Dispatchers.IO)
            .onStart { collector.send(ServiceState.LOADING) }
            .catch { throwable -> collector.send(ServiceState.CLIENT_ERROR) }
            .collectLatest { response -> StudentListFetch(collector)(response) }
    }
}
