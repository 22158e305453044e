package app.remote

import app.storage.ReadyState2
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** TextSender's start step (one driver status): ReadyState2 before the request, which ApiStateHandler's onReady takes. */
class EmitTextSignal(private val scope: ProducerScope<Any>) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) = scope.send(ReadyState2.INSTANCE)
}
