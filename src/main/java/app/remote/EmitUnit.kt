/*
 * Sends ResetState once into the producer's channel, suspending until accepted.
 */
package app.remote

import app.storage.ResetState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun emitUnit(emitter: ProducerScope<Any>) {
    emitter.send(ResetState)
}
