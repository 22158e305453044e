/*
 * Sends the shared IdleState instance into the given producer channel.
 */
package app.remote

import app.storage.IdleState
import kotlinx.coroutines.channels.ProducerScope

suspend fun emitIdleState(channel: ProducerScope<Any>) {
    channel.send(IdleState.INSTANCE)
}
