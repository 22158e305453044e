/*
 * Fetches the driver profile with the given token on Dispatchers.IO and forwards the outcome into
 * the producer channel. NetworkStateEmitter runs before the request, and failures go through
 * ErrorMappingContinuation with code 11. ResponseCollector handles the response.
 */
package app.remote

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class TokenLoader(
    private val api: ProfileViewModel,
    private val token: String
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend operator fun invoke(channel: ProducerScope<Any>) {
        val repository = api.repository
        val response = flow<HttpResponse> {
            emit(repository.getDriverProfile(token))
        }.flowOn(Dispatchers.IO)
        // catch follows onStart, so exceptions from the start hook are mapped as well.
        response
            .onStart { NetworkStateEmitter(channel)(this) }
            .catch(ErrorMappingContinuation(channel, 11))
            .collectLatest(ResponseCollector(channel))
    }
}
