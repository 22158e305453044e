package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The request block of an organisation service's day of events (sendRequest, the service events screen): the answer to [serviceId]'s
 * [serviceType] on the day of [dateTime], for the driver of [token].
 */
class ServiceRequest(
    private val token: String,
    private val repository: ServiceEventRepository,
    private val serviceId: String,
    private val dateTime: String,
    private val serviceType: String,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(repository.serviceEvents(serviceId, dateTime, serviceType, "Organization", token))
}
