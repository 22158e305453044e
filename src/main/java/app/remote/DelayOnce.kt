/*
 * Sends the empty-list state once into the given producer scope.
 */
package app.remote

import app.storage.EmptyListState2
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun delayOnce(send: ProducerScope<Any?>) {
    send.send(EmptyListState2.INSTANCE)
}
