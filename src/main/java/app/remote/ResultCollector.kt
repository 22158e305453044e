package app.remote

import app.storage.EmptyStateD
import app.storage.UriStateB
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.ErrorResultModel
import storage.LoadErrorState

/**
 * Reads an upload's answer into the producer (ListSender, [mode] 3: the stored uploads, as their twin
 * tokensync.SendListRequest): accepted, EmptyStateD; refused, UriStateB with the answer's text and status.
 * [mode] 2 (TextSender, one status): the refusal as LoadErrorState, as its catch step's case 23.
 */
class ResultCollector(private val scope: ProducerScope<Any>, private val mode: Int) : FlowCollector<HttpResponse> {
    override suspend fun emit(value: HttpResponse) {
        if (value.status.isSuccess()) scope.send(EmptyStateD())
        else if (mode == 2) scope.send(LoadErrorState(ErrorResultModel(value.bodyAsText(), value.status.value)))
        else scope.send(UriStateB(ErrorResultModel(value.bodyAsText(), value.status.value)))
    }
}
