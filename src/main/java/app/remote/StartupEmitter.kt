/*
 * Sends StoppedState.INSTANCE once on the given channel, suspending until it is accepted.
 */
package app.remote

import app.storage.StoppedState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun StartupEmitter(channel: ProducerScope<Any>) {
    channel.send(StoppedState.INSTANCE)
}
