package app.auth

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The school service's students request (RetryingFetch's block of a RequestFlow): emits the one answer of
 * GET service/students for [serviceId] and [serviceType], signed with [token].
 */
class ApiRequest(
    private val token: String,
    private val repository: ClientConfig,
    private val serviceId: String,
    private val serviceType: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) {
        collector.emit(repository.apiClient.fetchServiceStudents(serviceId, serviceType, "Bearer $token"))
    }
}
