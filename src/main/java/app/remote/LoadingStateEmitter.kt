/*
 * Sends ModeState.LOADING on the producer's channel, suspending until the channel accepts it.
 */
package app.remote

import app.storage.ModeState
import kotlinx.coroutines.channels.ProducerScope

suspend fun LoadingStateEmitter(emitter: ProducerScope<Any>) {
    val loadingState = ModeState.LOADING
    emitter.send(loadingState)
}
