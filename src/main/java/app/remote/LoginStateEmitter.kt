/*
 * Sends the idle state instance on the producer channel from emitStart.
 */
package app.remote

import app.storage.IdleState
import kotlinx.coroutines.channels.ProducerScope

class LoginStateEmitter(private val emitter: ProducerScope<Any>) {

    suspend fun emitStart() {
        emitter.send(IdleState.INSTANCE)
    }
}
