package app.remote

import app.storage.SessionDeactivated
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspends until the channel accepts SessionDeactivated; nothing else is sent.
 */
internal suspend fun sessionDeactivateSuspend(client: ProducerScope<Any>) {
    client.send(SessionDeactivated)
}
