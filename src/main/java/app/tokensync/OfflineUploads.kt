package app.tokensync

import app.remote.ListSender
import app.remote.ServiceTimerViewModel
import app.storage.StorageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverStatusModel

/** The stored locations' upload (tokenCheckSuspend): ListSender's states for [locations] sent with [token]. */
class FetchListCoroutine(
    private val viewModel: ServiceTimerViewModel,
    private val token: String,
    private val locations: List<DriverLocationModel>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(sent(viewModel, token, locations))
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
