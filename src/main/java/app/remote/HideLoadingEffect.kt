/*
 * Sends LoadingState.INSTANCE, the same event sendRequestEffect sends when a request starts.
 */
package app.remote

import app.storage.LoadingState
import kotlinx.coroutines.channels.ProducerScope

suspend fun hideLoadingEffect(scope: ProducerScope<Any>) {
    scope.send(LoadingState.INSTANCE)
}
