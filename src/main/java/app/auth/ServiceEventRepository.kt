package app.auth

import app.api.ApiClient
import app.location.tasks.ServiceEventFlow
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The service events screen's repository (StatusViewModel, through ServiceEventViewModelFactory): a service's day of events. */
class ServiceEventRepository(@JvmField val apiClient: ApiClient) {
    /** The events of [serviceId]'s [serviceType] run on the day of [dateTime] ("yyyy-MM-ddTHH:mm"). */
    suspend fun serviceEvents(serviceId: String, dateTime: String, serviceType: String, category: String, token: String): HttpResponse =
        apiClient.fetchServiceEvents(serviceId, dateTime, serviceType, category, "Bearer $token")

    /** A school service's day of events (SubmitFormFlow) as the state its answer gives (ServiceEventFlow's response kind). */
    fun serviceEventRequest(serviceId: String, dateTime: String, serviceType: String, token: String): Flow<Any> = flow {
        ServiceEventFlow(this).emit(serviceEvents(serviceId, dateTime, serviceType, "School", token))
    }
}
