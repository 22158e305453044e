/*
 * Sends EmptyState.INSTANCE once, suspending until the channel accepts it.
 */
package app.remote

import app.storage.EmptyState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ShowEmptyFlow(collector: ProducerScope<Any>) {
    collector.send(EmptyState.INSTANCE)
}
