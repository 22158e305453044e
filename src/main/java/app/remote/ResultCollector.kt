package app.remote

import app.storage.EmptyStateD
import app.storage.IdleState2
import app.storage.UriStateA
import app.storage.UriStateB
import app.sync.messageOf
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.ErrorResultModel

/**
 * Reads an upload's answer into the producer (ListSender, [mode] 3: the stored uploads, as their twin
 * tokensync.SendListRequest): accepted, EmptyStateD; refused, UriStateB with the answer's text and status.
 * [mode] 2 (TextSender, one status, as ApiStateHandler routes it): accepted, IdleState2; refused, UriStateA with the
 * server's message and the status.
 */
class ResultCollector(private val scope: ProducerScope<Any>, private val mode: Int) : FlowCollector<HttpResponse> {
    override suspend fun emit(value: HttpResponse) {
        if (mode == 2) scope.send(if (value.status.isSuccess()) IdleState2() else UriStateA(ErrorResultModel(messageOf(value.bodyAsText()), value.status.value)))
        else if (value.status.isSuccess()) scope.send(EmptyStateD())
        else scope.send(UriStateB(ErrorResultModel(value.bodyAsText(), value.status.value)))
    }
}
