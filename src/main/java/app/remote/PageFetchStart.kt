package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import states.VehiclesLoading

/** The vehicle list chain's start step (PageFetchJob's onStart): sends VehiclesLoading before the request. */
class PageFetchStart(private val channel: ProducerScope<Any>) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        channel.send(VehiclesLoading)
    }
}
