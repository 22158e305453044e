/*
 * Runs the repository's request flow and forwards what it produces to the producer scope. It sends
 * LoadingState when collection starts and passes on each emitted result unchanged. If the flow
 * throws, it sends a RequestFailed with the error message, or an empty one, and code 599.
 * collectLatest cancels a pending send if a newer result arrives.
 */
package app.remote

import app.storage.LoadingState
import app.storage.RequestFailed
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import remote.dto.models.ErrorResultModel

suspend fun sendRequestEffect(scope: ProducerScope<Any>, viewModel: ServiceTimerViewModel, url: String, method: String, body: String) {
    viewModel.repository.sendRequest(url, method, body)
        .onStart { scope.send(LoadingState.INSTANCE) }
        .catch { error ->
            scope.send(RequestFailed(ErrorResultModel(error.message.orEmpty(), 599)))
        }
        .collectLatest { result ->
            scope.send(result)
        }
}
