package app.remote

import app.storage.RequestState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/* Emits the loading state when the request starts */
class StateEmitter(
    private val channel: ProducerScope<Any>
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>
    ){
        // Suspends until the channel accepts LOADING. Nothing is emitted into the flow.
        channel
            .send(
                RequestState.LOADING
            )
    }
}
