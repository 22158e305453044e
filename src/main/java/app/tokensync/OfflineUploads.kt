package app.tokensync

import app.auth.ClientConfig
import app.remote.ServiceTimerViewModel
import app.storage.EmptyStateD
import app.storage.NullStateB
import app.storage.StorageState
import app.storage.UriStateB
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverStatusModel
import remote.dto.models.ErrorResultModel

/** The stored locations' upload (tokenCheckSuspend): each location sent with [token] (driver/location). */
class FetchListCoroutine(
    private val viewModel: ServiceTimerViewModel,
    private val token: String,
    private val locations: List<DriverLocationModel>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        upload(collector, locations) { viewModel.repository.apiClient.sendDriverLocation(it, "Bearer $token") }
}

/** The stored statuses' upload (tokenCheckOld): each status sent with [token] (driver/status). */
class SendListRequest(
    private val viewModel: ServiceTimerViewModel,
    private val token: String,
    private val statuses: List<DriverStatusModel>,
) : suspend (FlowCollector<StorageState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StorageState>) =
        upload(collector, statuses) { viewModel.repository.apiClient.sendDriverStatus(it, "Bearer $token") }
}

/**
 * Sends [items] in their stored order: NullStateB first, then EmptyStateD once all are accepted, or UriStateB with the
 * first refusal (its status and message; no answer: 599) and nothing after it.
 */
private suspend fun <T> upload(collector: FlowCollector<in StorageState>, items: List<T>, send: suspend (T) -> HttpResponse) {
    collector.emit(NullStateB.INSTANCE)
    for (item in items) {
        val answer = try {
            send(item)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            return collector.emit(UriStateB(ErrorResultModel(ClientConfig.NO_ANSWER, 599)))
        }
        if (!answer.status.isSuccess()) {
            return collector.emit(UriStateB(ErrorResultModel(answer.bodyAsText(), answer.status.value)))
        }
    }
    collector.emit(EmptyStateD())
}
