/*
 * Sends the shared EmptyState instance into the given producer channel.
 */
package app.remote

import app.storage.EmptyState
import kotlinx.coroutines.channels.ProducerScope

suspend fun emitEmptyState(channel: ProducerScope<Any>) {
    channel.send(EmptyState.INSTANCE)
}
