package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A list chain's catch step (PageFetchJob): the request got no answer, and its failure goes to the channel as the
 * error state of list [mode], read as ErrorHandler reads it. Mode 3 is the driver's vehicles, whose error state is
 * AuthState (ErrorHandler's kind 4), as VehicleListFetch sends an error answer; another mode is ErrorHandler's kind.
 */
class FlowErrorHandler(private val channel: ProducerScope<Any>, private val mode: Int) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) =
        ErrorHandler(channel, cause, if (mode == VEHICLES) 4 else mode)

    private companion object {
        const val VEHICLES = 3
    }
}
