/*
 * Streams the page for the key into the channel, routing the start, any failure and each result to
 * separate handlers that all send to that channel.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class PageFetchJob(
    private val client: VehicleViewModel,
    private val key: String
) {
    suspend operator fun invoke(channel: ProducerScope<Any>) {
        // collectLatest cancels an unfinished PageFetchResult call when a newer value arrives.
        client.sessionClient.fetchPage(key)
            .onStart { PageFetchStart(channel)(this) }
            .catch { FlowErrorHandler(channel, 3)(this, it) }
            .collectLatest { PageFetchResult(channel)(it) }
    }
}
