package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.DriverStatusModel

/** The driver status' request block (TextSender): [status] sent to driver/status with the bearer [token]. */
class TextRequest(
    private val token: String,
    private val client: ClientConfig,
    private val status: DriverStatusModel,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(client.apiClient.sendDriverStatus(status, "Bearer $token"))
}
