/*
 * Pushes the empty-result state into the producer scope, suspending until the channel accepts it.
 */
package app.remote

import app.storage.EmptyResultState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun emitEmptyResult(send: ProducerScope<Any?>) {
    send.send(EmptyResultState.INSTANCE)
}
