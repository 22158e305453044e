package app.remote

import app.storage.CloseState
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action that sends [CloseState] into the producer scope.
 */
class EmitCloseSignal(
    private val scope: ProducerScope<Any>
) : suspend (FlowCollector<HttpResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<HttpResponse>) {
        // The upstream request starts only after CloseState has been sent.
        scope.send(CloseState)
    }
}
