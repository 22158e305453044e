/*
 * Sends the shared EmptyListState.INSTANCE to the channel when invoked; the collector parameter is
 * not used.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import app.storage.EmptyListState

class ReloadTrigger(private val channel: ProducerScope<Any>) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        channel.send(EmptyListState.INSTANCE)
    }
}
