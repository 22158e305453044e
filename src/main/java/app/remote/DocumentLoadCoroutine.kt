package app.remote

import app.repository.ApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class DocumentLoadCoroutine(
    private val viewModel: DocumentViewModel,
    private val count: Int,
    private val key: String,
) {

    suspend operator fun invoke(scope: ProducerScope<Any>) {
        flow(ApiCall(key, viewModel.repository, count))
            .flowOn(Dispatchers.IO)
            .onStart(DocumentStartAction(scope))
            .catch(RetryHandler(scope, 17))
            .collect(ResponseCollector(scope, 1))
    }
}
