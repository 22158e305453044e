package app.remote

import app.storage.LoadingState2
import kotlinx.coroutines.channels.ProducerScope

internal class SessionResetCoroutine(
    private val channel: ProducerScope<Any>,
) {
    suspend operator fun invoke() {
        // Sends LoadingState2, suspending while the channel buffer is full.
        channel.send(LoadingState2.INSTANCE)
    }
}
