/*
 * Sends the IdleState instance on the producer's channel, suspending until accepted.
 */
package app.remote

import app.storage.IdleState
import kotlinx.coroutines.channels.ProducerScope

suspend fun IdleStateEmitter(emitter: ProducerScope<Any>) {
    val idleState = IdleState.INSTANCE
    emitter.send(idleState)
}
