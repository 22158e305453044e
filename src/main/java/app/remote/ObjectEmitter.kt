/*
 * Sends StartedState into the producer channel when invoked as a flow callback, and ignores the
 * collector argument.
 */
package app.remote

import app.storage.StartedState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ObjectEmitter(private val channel: ProducerScope<Any>) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        channel.send(
            StartedState
        )
    }
}
