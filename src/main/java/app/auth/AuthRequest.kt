package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.UploadVehiclePhotosBody

/**
 * A vehicle document photo's upload as a request block (RequestSetupCollector, RequestFlow(impl = AuthRequest(..))):
 * the photo's [data] sent as document [photoId] of vehicle [vehicleId] for the bearer [token]; its one answer.
 */
class AuthRequest(
    private val data: String,
    private val session: SessionHolder,
    private val token: String,
    private val vehicleId: Int,
    private val photoId: String,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(session.apiClient.uploadVehicleDocument(UploadVehiclePhotosBody(vehicleId, photoId, data), "Bearer $token"))
}
