package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The add-vehicle form's plate lookup as a request block (SessionRefresher2, FlowBlock(SessionRefreshCall(..))):
 * asks the backend about [plate] for the bearer [token], one answer ({"exists", "vehicle"}).
 */
class SessionRefreshCall(
    private val plate: String,
    private val session: SessionHolder,
    private val token: String,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(session.apiClient.inquireVehicle(plate, "Bearer $token"))
}
