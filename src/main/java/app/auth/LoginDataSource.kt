package app.auth

import app.api.ApiClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The login steps' access to the backend. */
class LoginDataSource(@JvmField val apiClient: ApiClient) {

    /** The driver of the bearer [token]: one answer of driver/info (requestBearerToken). */
    @Suppress("UNCHECKED_CAST")
    fun getDriverInfo(token: String): Flow<HttpResponse> =
        flow<Any?> { requestBearerToken(token, this@LoginDataSource) } as Flow<HttpResponse>
}
