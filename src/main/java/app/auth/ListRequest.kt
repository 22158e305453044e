package app.auth

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverStatusModel

/**
 * The stored uploads' request block (ListSender): sends [items] (statuses to driver/status, locations to
 * driver/location) with the bearer [token] in their order, and emits the first refusal or else the last answer.
 */
class ListRequest(
    private val token: String,
    private val client: ClientConfig,
    private val items: List<*>,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) {
        var last: HttpResponse? = null
        for (item in items) {
            val answer = when (item) {
                is DriverStatusModel -> client.apiClient.sendDriverStatus(item, "Bearer $token")
                is DriverLocationModel -> client.apiClient.sendDriverLocation(item, "Bearer $token")
                else -> continue
            }
            last = answer
            if (!answer.status.isSuccess()) break
        }
        last?.let { collector.emit(it) }
    }
}
