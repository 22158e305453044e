package app.auth

import app.api.ApiClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The service details screen's repository (ServiceDetailsActivity's name; the factory and SettingsViewModel
 * hold it too): the details requests over the API client.
 */
class DialogButtonListener(@JvmField val api: ApiClient) {

    /** What TokenExchange runs the request on (`repository.authApi.exchange`): this repository. */
    @JvmField val authApi: DialogButtonListener = this

    /**
     * The details of the bearer's service [serviceId] (its students, or its stations for an "Organization"
     * [category]) as one response, requested on the IO dispatcher.
     */
    fun exchange(serviceId: String, serviceType: String, category: String, token: String): Flow<HttpResponse> =
        flow { emit(api.fetchServiceDetails(serviceId, serviceType, category, "Bearer $token")) }
            .flowOn(Dispatchers.IO)

    /**
     * The service's own details (name, days, hours, dates, contractor) as one response, read by ErrorResponseParser into
     * a SchoolServiceDetailsModel or OrgServiceDetailsModel; a failed request gives nothing (the list's request, made
     * first, shows the error).
     */
    fun details(serviceId: String, serviceType: String, category: String, token: String): Flow<HttpResponse> =
        flow { emit(api.fetchServiceInfo(serviceId, serviceType, category, "Bearer $token")) }
            .flowOn(Dispatchers.IO).catch { }
}
