package app.tokensync

import app.auth.ListRequest
import app.remote.ApiErrorHandler
import app.remote.ConfigRefreshTask
import app.remote.ErrorMappingContinuation
import app.remote.ListSender
import app.ui.flow.FlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.remote.ServiceTimerViewModel
import app.storage.StorageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverStatusModel

/**
 * The stored locations' upload (tokenCheckSuspend) through the steps of that chain: ConfigRefreshTask
 * sends NullState as it starts, ApiErrorHandler reads the answer (UnknownState accepted; ErrorResultState with the
 * refusal's message and status, whose texts are the offline upload's), and a request that got no answer is
 * ErrorMappingContinuation case 22's ErrorResultState with the failure. Both steps take the producer's channel as a
 * Channel, which the channel flow's scope is.
 */
class FetchListCoroutine(
    private val viewModel: ServiceTimerViewModel,
    private val token: String,
    private val locations: List<DriverLocationModel>,
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(channelFlow<Any> {
        val channel = this as Channel<Any>
        FlowBlock(ListRequest(token, viewModel.dataSource, locations)).flowOn(Dispatchers.IO)
            .onStart { ConfigRefreshTask(channel)(this as FlowCollector<Any>) }
            .catch(ErrorMappingContinuation(this, 22))
            .collect { ApiErrorHandler(it, channel) }
    })
}

/** The stored statuses' upload (tokenCheckOld): ListSender's states for [statuses] sent with [token]. */
class SendListRequest(
    private val viewModel: ServiceTimerViewModel,
    private val token: String,
    private val statuses: List<DriverStatusModel>,
) : suspend (FlowCollector<StorageState>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<StorageState>) =
        collector.emitAll(sent(viewModel, token, statuses) as Flow<StorageState>)
}

/** ListSender's states (NullStateB, then EmptyStateD, or UriStateB with the first refusal) as a flow. */
private fun sent(viewModel: ServiceTimerViewModel, token: String, items: List<*>): Flow<Any> =
    channelFlow { ListSender(viewModel, token, items)(this) }
