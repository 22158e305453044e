/*
 * Sends DefaultConfig.INSTANCE on the producer scope as its only event.
 */
package app.remote

import app.storage.DefaultConfig
import kotlinx.coroutines.channels.ProducerScope

suspend fun clearErrorEffect(scope: ProducerScope<Any>) {
    scope.send(DefaultConfig.INSTANCE)
}
