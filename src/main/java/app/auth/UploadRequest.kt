package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.UploadVehiclePhotosBody

/**
 * A vehicle document photo's upload as a request block (fetchFlow, flow(UploadRequest(..))): [model] (the vehicle,
 * the document's name and data) sent for the bearer [token]; its one answer.
 */
class UploadRequest(
    private val token: String,
    private val session: SessionHolder,
    private val model: UploadVehiclePhotosBody,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(session.apiClient.uploadVehicleDocument(model, "Bearer $token"))
}
