/*
 * Sends the StartEvent object on the producer channel, suspending until the channel accepts it.
 */
package app.remote

import app.storage.StartEvent
import kotlinx.coroutines.channels.ProducerScope

class StartEventEmitter(private val client: ProducerScope<Any>) {

    suspend operator fun invoke() {
        client.send(
            StartEvent,
        )
    }
}
