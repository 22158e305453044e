package app.auth

import app.api.ApiClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The service details screen's repository (ServiceDetailsActivity's name; the factory and SettingsViewModel
 * hold it too): the details request over the API client.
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
}
