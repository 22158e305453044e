package app.remote

import app.auth.ListRequest
import app.ui.flow.FlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Producer body that runs a list request on the IO dispatcher and forwards
 * its start signal, errors and results into the producer scope.
 */
class ListSender(
    private val viewModel: ServiceTimerViewModel,
    private val text: String,
    private val items: List<*>
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val dataSource = viewModel.dataSource
        // Only the request runs on the IO dispatcher; the signal, error mapping and
        // ResultCollector run in the producer's context.
        val flow = FlowBlock(ListRequest(text, dataSource, items)).flowOn(Dispatchers.IO)

        // HandshakeState is sent before the request starts. catch covers that send and the
        // request, not the collector.
        flow
            .onStart(EmitHandshakeSignal(scope))
            .catch(ErrorMappingContinuation(scope, 24))
            .collect(ResultCollector(scope, 3))
    }
}
