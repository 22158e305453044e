package app.remote

import app.storage.ObjectHolderC
import kotlinx.coroutines.channels.ProducerScope

internal class SessionResetCoroutine(
    private val channel: ProducerScope<Any>,
) {
    suspend operator fun invoke() {
        // Sends ObjectHolderC, suspending while the channel buffer is full.
        channel.send(ObjectHolderC)
    }
}
