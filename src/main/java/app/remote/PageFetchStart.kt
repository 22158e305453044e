package app.remote

import app.storage.ClosedState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** The vehicle list chain's start step (PageFetchJob's onStart): sends the list's loading state, ClosedState, before the request. */
class PageFetchStart(private val channel: ProducerScope<Any>) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        channel.send(ClosedState.INSTANCE)
    }
}
