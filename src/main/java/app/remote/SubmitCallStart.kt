package app.remote

import app.storage.StoppedState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** The profile completion's start (SubmitCallJob's onStart): StoppedState, before the request (the wait screen shows). */
class SubmitCallStart(private val channel: ProducerScope<Any>) {
    suspend operator fun invoke(collector: FlowCollector<*>) = channel.send(StoppedState.INSTANCE)
}
