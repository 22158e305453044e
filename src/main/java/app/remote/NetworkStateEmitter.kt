package app.remote

import app.storage.LoadingState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/* Emits the loading state when the flow starts */
class NetworkStateEmitter(
    private val channel: ProducerScope<Any>
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>
    ){
        // The state goes to the channel, and nothing is emitted into the collector.
        channel.send(LoadingState.INSTANCE)
    }
}
