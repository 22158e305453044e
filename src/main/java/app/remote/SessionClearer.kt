package app.remote

import app.storage.ClearSession
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [ClearSession] to the producer scope.
 */
class SessionClearer(private val scope: ProducerScope<Any>) {

    /**
     * Emits [ClearSession] on every invocation.
     *
     * @param collector the flow collector passed by the pipeline; not used
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Sends one ClearSession per call and may suspend while the channel is full.
        scope.send(ClearSession)
    }

}
