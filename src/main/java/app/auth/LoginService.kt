package app.auth

import app.api.ApiClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The registration's access to the backend (RegisterActivity's repository, ServiceDetailsViewModel's
 * api): the province list and the cities of one province, each answer handed on as it came (the view
 * model's ResponseMapper reads it).
 */
class LoginService(@JvmField val api: ApiClient) {

    /** The client under the name the basic profile's register chain (CombinedRequestFlow) reads it by. */
    val network: ApiClient get() = api

    fun loadServices(): Flow<HttpResponse> = flow {
        emit(api.fetchProvinces())
    }

    fun loadDetails(provinceId: Int): Flow<HttpResponse> = flow {
        emit(api.fetchCities(provinceId))
    }
}
