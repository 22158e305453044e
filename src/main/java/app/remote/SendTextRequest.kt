package app.remote

import app.auth.TextRequest
import app.ui.flow.FlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.DriverStatusModel

/**
 * Producer body that runs a text request on the IO dispatcher and forwards
 * its start signal, errors and results into the producer scope.
 */
class TextSender(
    private val viewModel: ServiceTimerViewModel,
    private val text: String,
    private val status: DriverStatusModel
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val dataSource = viewModel.dataSource
        // flowOn moves only the request onto the IO dispatcher; the start signal, error mapping
        // and collection stay in the producer's context.
        val flow = FlowBlock(TextRequest(text, dataSource, status)).flowOn(Dispatchers.IO)

        // catch handles failures from the start signal and the request, but not exceptions thrown
        // inside ResultCollector, which reach the producer.
        flow
            .onStart(EmitTextSignal(scope))
            .catch(ErrorMappingContinuation(scope, 23))
            .collect(ResultCollector(scope, 2))
    }
}
