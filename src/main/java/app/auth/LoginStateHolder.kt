package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.UploadDriverPhotosBody

/**
 * A driver document photo's upload as a request block (ConnectFlowCollector, SuspendFlow(impl = LoginStateHolder(..))):
 * [requestBase] (the document's name and data) sent for the bearer [token]; its one answer.
 */
class LoginStateHolder(
    private val token: String,
    private val session: SessionHolder,
    private val requestBase: UploadDriverPhotosBody,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(session.apiClient.uploadDriverDocument(requestBase, "Bearer $token"))
}
