package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A driver document photo's request block (RequestLauncher): the photo of [docType] for the bearer [token], as one
 * answer.
 */
class RequestBuilder(
    private val docType: String,
    private val session: SessionHolder,
    private val token: String,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(session.apiClient.fetchDriverDocument(docType, "Bearer $token"))
}
