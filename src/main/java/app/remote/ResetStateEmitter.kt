/*
 * Sends the SuccessSignalR object into the given producer channel, suspending until accepted.
 */
package app.remote

import app.storage.SuccessSignalR
import kotlinx.coroutines.channels.ProducerScope

class ResetStateEmitter(private val emitter: ProducerScope<Any>) {
    suspend operator fun invoke() {
        emitter.send(SuccessSignalR)
    }
}
