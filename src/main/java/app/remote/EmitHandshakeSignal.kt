package app.remote

import app.storage.HandshakeState
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of the list request flow; sends [HandshakeState] before network activity starts.
 */
class EmitHandshakeSignal(
    private val scope: ProducerScope<Any>
) : suspend (FlowCollector<HttpResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<HttpResponse>) {
        // send suspends while the channel is full, so the list request waits until HandshakeState
        // is accepted.
        scope.send(HandshakeState)
    }
}
