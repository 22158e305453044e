/*
 * Supplies a start action that, when invoked, sends DefaultState.INSTANCE into its producer scope
 * and leaves the collector unused.
 */
package app.remote

import app.storage.DefaultState
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action that sends [DefaultState] into the producer scope.
 */
class EmitHeaderSignal(
    private val scope: ProducerScope<Any>
) : suspend (FlowCollector<HttpResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<HttpResponse>) {
        // send suspends while the scope's channel is full, so this action finishes only after the
        // state is accepted.
        scope.send(DefaultState.INSTANCE)
    }
}
