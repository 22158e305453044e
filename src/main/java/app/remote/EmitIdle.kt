/*
 * Sends the idle state into the producer scope, suspending while the channel is full.
 */
package app.remote

import app.storage.IdleState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun emitIdle(send: ProducerScope<Any?>) {
    send.send(IdleState.INSTANCE)
}
