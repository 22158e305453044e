package app.remote

import app.storage.RegisterPersonalLoading
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspends until the channel accepts RegisterPersonalLoading (the personal step's start); nothing else is sent.
 */
internal suspend fun sessionDeactivateSuspend(client: ProducerScope<Any>) {
    client.send(RegisterPersonalLoading)
}
