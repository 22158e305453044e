package app.auth

import app.api.ApiClient
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray

/**
 * The registration's access to the backend (RegisterActivity's repository, ServiceDetailsViewModel's
 * api): the province list and the cities of one province, each answer a JSON array handed on as a list.
 */
class LoginService(@JvmField val api: ApiClient) {

    fun loadServices(): Flow<Any> = flow {
        emit(Json.parseToJsonElement(api.fetchProvinces().bodyAsText()).jsonArray.toMutableList())
    }

    fun loadDetails(provinceId: Int): Flow<Any> = flow {
        emit(Json.parseToJsonElement(api.fetchCities(provinceId).bodyAsText()).jsonArray.toMutableList())
    }
}
