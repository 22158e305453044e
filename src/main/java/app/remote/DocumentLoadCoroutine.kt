/*
 * Loads the driver profile for a key and streams start, error and response events into a producer
 * channel.
 */
package app.remote

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class DocumentLoadCoroutine(
    private val viewModel: ProfileViewModel,
    private val count: Int,
    private val key: String,
) {

    suspend operator fun invoke(scope: ProducerScope<Any>) {
        // flowOn covers only the request; NetworkStateEmitter runs before it, failures go to
        // ErrorMappingContinuation, and each response goes to ResponseCollector, all sending into
        // scope.
        flow<HttpResponse> { emit(viewModel.repository.getDriverProfile(key)) }
            .flowOn(Dispatchers.IO)
            .onStart { NetworkStateEmitter(scope)(this) }
            .catch(ErrorMappingContinuation(scope, 17))
            .collect { ResponseCollector(scope)(it) }
    }
}
