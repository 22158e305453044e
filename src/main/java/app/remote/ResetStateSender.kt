package app.remote

import app.storage.ResetState

/**
 * Emits ResetState on the producer's channel.
 */
internal suspend inline fun ResetStateSender(
    collector: kotlinx.coroutines.channels.ProducerScope<Any>,
) {
    collector.send(ResetState)
}
