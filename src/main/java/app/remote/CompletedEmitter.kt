/*
 * Sends the shared CompletedState.INSTANCE into the producer channel when invoked, and ignores the
 * flow collector it receives.
 */
package app.remote

import app.storage.CompletedState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class CompletedEmitter(private val channel: ProducerScope<Any>) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        channel.send(
            CompletedState.INSTANCE
        )
    }
}
