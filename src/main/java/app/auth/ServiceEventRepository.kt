package app.auth

import app.api.ApiClient
import io.ktor.client.statement.HttpResponse

/** S5's repository (StatusViewModel, through ServiceEventViewModelFactory): a service's day of events. */
class ServiceEventRepository(@JvmField val apiClient: ApiClient) {
    /** The events of [serviceId]'s [serviceType] run on the day of [dateTime] ("yyyy-MM-ddTHH:mm"). */
    suspend fun serviceEvents(serviceId: String, dateTime: String, serviceType: String, category: String, token: String): HttpResponse =
        apiClient.fetchServiceEvents(serviceId, dateTime, serviceType, category, "Bearer $token")
}
