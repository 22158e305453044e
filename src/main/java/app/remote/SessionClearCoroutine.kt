/*
 * Sends the ObjectHolderI event once into a producer channel, suspending while its buffer is full.
 */
package app.remote

import app.storage.ObjectHolderI
import kotlinx.coroutines.channels.ProducerScope

internal class SessionClearCoroutine(
    private val channel: ProducerScope<Any>,
) {
    suspend operator fun invoke() {
        channel.send(ObjectHolderI)
    }
}
