package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/** The bank details' request block (ServiceFetchTask, RequestFlow(TokenRequest(..))): the answer for the bearer [token]. */
class TokenRequest(
    private val token: String,
    private val client: ListRepository,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(client.apiClient.fetchBankDetails("Bearer $token"))
}
