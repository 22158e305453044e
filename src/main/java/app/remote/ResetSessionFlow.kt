package app.remote

import app.storage.ResetSessionState
import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits only ResetSessionState. send suspends until the channel accepts it.
 */
internal suspend fun ResetSessionFlow(collector: ProducerScope<Any>) {
    collector.send(ResetSessionState)
}
