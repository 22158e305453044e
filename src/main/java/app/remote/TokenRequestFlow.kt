/*
 * Sends a request built from token, url and number on Dispatchers.IO and pipes its outcome into
 * the producer channel. ReloadTrigger runs on start, exceptions go to ErrorMappingContinuation
 * with code 19, and RequestResponseCollector handles the response.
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

internal class TokenRequestFlow(
    private val viewModel: ServiceTimerViewModel,
    private val token: String,
    private val url: String,
    private val number: String
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend operator fun invoke(channel: ProducerScope<Any>) {
        val repository = viewModel.repository
        val response = flow<HttpResponse> {
            emit(repository.request(token, url, number))
        }.flowOn(Dispatchers.IO)
        // catch is placed after onStart, so it also maps exceptions thrown by ReloadTrigger.
        // flowOn moves only the request onto IO, and collection stays in the caller's context.
        response
            .onStart { ReloadTrigger(channel)(this) }
            .catch(ErrorMappingContinuation(channel, 19))
            .collectLatest(RequestResponseCollector(channel))
    }
}
