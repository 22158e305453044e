package app.remote

import app.auth.ApiRequest
import app.ui.flow.RequestFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * collectLatest cancels a still-running handleFetchResult when a newer result arrives, so a slow
 * handler may never finish for earlier results.
 */
internal suspend fun ProducerScope<Any?>.retryingFetch(
    client: ServiceTimerViewModel,
    endpoint: String,
    token: String,
    path: String
) {
    // flowOn moves only the request flow onto the IO dispatcher; onStart, catch and collectLatest
    // stay on the caller's context.
    val responses = RequestFlow(ApiRequest(endpoint, client.repository, token, path, null))
        .flowOn(Dispatchers.IO)

    // Report the start, map failures to state variant 20, then forward every result to this scope.
    responses
        .onStart { emitFetchStarted(this@retryingFetch) }
        .catch(ErrorMappingContinuation(this@retryingFetch as ProducerScope<Any>, 20))
        .collectLatest { result -> StudentListFetcher(result, this@retryingFetch) }
}

/** ServiceTimerViewModel.requestStatus's block (Java builds it with its completion, not used): runs retryingFetch. */
class RetryingFetch(
    private val client: ServiceTimerViewModel,
    private val token: String,
    private val serviceId: String,
    private val serviceType: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.retryingFetch(client, token, serviceId, serviceType)
}
