/*
 * Sends WaitingState once, suspending until the producer's channel accepts it.
 */
package app.remote

import app.storage.WaitingState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun WaitForSignalFlow(collector: ProducerScope<Any>) {
    collector.send(WaitingState)
}
