package app.remote

import app.storage.NullStateB
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** Start action of the status request flow (TextSender): sends NullStateB, the uploads' start state, before the request. */
class EmitTextSignal(
    private val scope: ProducerScope<Any>
) : suspend (FlowCollector<HttpResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<HttpResponse>) {
        scope.send(NullStateB.INSTANCE)
    }
}
