package app.remote

import app.storage.EmptyStateD
import app.storage.UriStateB
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.ErrorResultModel

/**
 * Reads an upload's answer into the producer (ListSender, [mode] 3: the stored uploads, as their twin
 * tokensync.SendListRequest): accepted, EmptyStateD; refused, UriStateB with the answer's text and status.
 */
class ResultCollector(private val scope: ProducerScope<Any>, private val mode: Int) : FlowCollector<HttpResponse> {
    override suspend fun emit(value: HttpResponse) {
        if (value.status.isSuccess()) scope.send(EmptyStateD())
        else scope.send(UriStateB(ErrorResultModel(value.bodyAsText(), value.status.value)))
    }
}
