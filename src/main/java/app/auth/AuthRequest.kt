package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A vehicle document photo as a request block (RequestSetupCollector, RequestFlow(impl = AuthRequest(..))): document
 * [photoId] of vehicle [vehicleId] asked for the bearer [token]; its one answer. [data] (the chain's payload) is not
 * sent: the photo is read, not written.
 */
class AuthRequest(
    @Suppress("unused") private val data: String,
    private val session: SessionHolder,
    private val token: String,
    private val vehicleId: Int,
    private val photoId: String,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(session.apiClient.fetchVehicleDocument(vehicleId, photoId, "Bearer $token"))
}
