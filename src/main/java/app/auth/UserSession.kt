package app.auth

import app.api.ApiClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import remote.dto.models.DriverCompleteProfileBody

/** The signed-in driver's access to the backend: the API client the session's calls go through. */
class UserSession(@JvmField val apiClient: ApiClient) {
    /** The driver's services list: one answer of the list request for the bearer [accessToken]. */
    fun fetchServices(accessToken: String): Flow<HttpResponse> =
        flow<Any?> { fetchServiceListWithToken(accessToken, this@UserSession) }.map { it as HttpResponse }

    /** The profile's completion (SubmitCallJob): [request] sent for the driver of the bearer [path]; its answer. */
    fun submitProfile(path: String, request: DriverCompleteProfileBody): Flow<HttpResponse> =
        flow { emit(apiClient.completeDriverProfile(request, "Bearer $path")) }

    /** The driver's profile for the bearer [token] (TokenLoader): the answer of the profile request. */
    suspend fun getDriverProfile(token: String): HttpResponse = apiClient.fetchDriverProfile("Bearer $token")

    /** The driver's profile photo for the bearer [token] (DataSender): one answer, asked on IO. */
    fun sendKey(token: String): Flow<HttpResponse> =
        flow { emit(apiClient.fetchDriverPhoto("Bearer $token")) }.flowOn(Dispatchers.IO)
}
