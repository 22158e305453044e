package app.remote

import app.storage.ObjectStateC
import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits only ObjectStateC, the document load's start. send suspends until the channel accepts it.
 */
internal suspend fun ResetSessionFlow(collector: ProducerScope<Any>) {
    collector.send(ObjectStateC.INSTANCE)
}
