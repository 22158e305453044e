package app.remote

import app.storage.RefreshSession
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [RefreshSession] to the producer scope.
 */
class SessionRefresher(private val scope: ProducerScope<Any>) {

    /**
     * Emits [RefreshSession] on every invocation.
     *
     * @param collector the flow collector passed by the pipeline; not used
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Sends one RefreshSession per call and may suspend while the channel is full.
        scope.send(RefreshSession)
    }

}
