package app.remote

import app.storage.ClearState

/**
 * Emits ClearState on the producer's channel.
 */
internal suspend fun ClearStateSender(
    collector: kotlinx.coroutines.channels.ProducerScope<Any>,
) {
    collector.send(ClearState)
}
