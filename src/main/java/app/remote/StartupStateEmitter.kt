/*
 * Sends ErrorStateA.INSTANCE into the given producer channel; the send suspends until the channel
 * accepts it.
 */
package app.remote

import app.storage.ErrorStateA
import kotlinx.coroutines.channels.ProducerScope

class StartupStateEmitter(private val emitter: ProducerScope<Any>) {
    suspend operator fun invoke() {
        emitter.send(ErrorStateA.INSTANCE)
    }
}
