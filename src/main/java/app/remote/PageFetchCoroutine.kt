package app.remote

import kotlinx.coroutines.flow.onStart
import h8.N_2
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.channels.ProducerScope

suspend fun PageFetchCoroutine(
    viewModel: MainViewModel,
    serviceId: Int,
    query: String,
    emitter: ProducerScope<Any>
) {
    val scope = viewModel.service
    // A ticket's thread: [query] is the bearer token, [serviceId] the ticket (getTicketHistory's request).
    val fetchPage = scope.getTicketHistory(query, serviceId)
    val pageFlow = fetchPage.flowOn(N_2.c)
    // Wrap the fetch flow with the page's handlers and collect it into the emitter.
    val startedFlow = pageFlow.onStart { StartEventEmitter(emitter)() }
    val stateResult = startedFlow.catch(ErrorMappingContinuation(emitter, 27))

    // Results go through the same emitter as the start and group handlers, so callers read every
    // state from one channel.
    stateResult.collect { parseErrorResponse(it, emitter) }
}
