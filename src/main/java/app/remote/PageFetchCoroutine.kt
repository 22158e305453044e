package app.remote

import app.repository.ServiceFetchBlock
import app.ui.flow.s_2
import h8.N_2
import k8.C_2
import k8.k
import kotlinx.coroutines.channels.ProducerScope

suspend fun PageFetchCoroutine(
    viewModel: MainViewModel,
    serviceId: Int,
    query: String,
    emitter: ProducerScope<Any>
) {
    val scope = viewModel.repository
    // The fetch block takes the query, repository and service id; its last argument stays null.
    val fetchPage = s_2(ServiceFetchBlock(query, scope, serviceId, null))
    val pageFlow = C_2.k(fetchPage, N_2.c)
    // Wrap the fetch flow with the page's handlers and collect it into the emitter.
    val startedFlow = k(PageStartEmitter(emitter, null), pageFlow)
    val stateResult = k(startedFlow, EmitterLambdaGroup(emitter, null, 27))

    // Results go through the same emitter as the start and group handlers, so callers read every
    // state from one channel.
    C_2.g(stateResult, PageResultCollector(emitter, null))
}
