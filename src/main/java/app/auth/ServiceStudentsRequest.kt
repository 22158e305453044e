package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A school service's students as a request block (ServiceDetailsSubmit, `flow(ServiceStudentsRequest(..))`):
 * service [serviceId]'s students for its [serviceType] run, asked with the bearer [token]; its one answer.
 */
class ServiceStudentsRequest(
    private val token: String,
    private val repository: DialogButtonListener,
    private val serviceId: String,
    private val serviceType: String,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(repository.api.fetchServiceStudents(serviceId, serviceType, "Bearer $token"))
}
