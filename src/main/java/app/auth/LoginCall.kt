package app.auth

import app.api.ApiClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.DriverBasicProfileRegisterBody

/**
 * The basic profile's register request (CombinedRequestFlow's request block): sends [request] (the registration's address step)
 * over [network] for the driver's bearer token [uri], and emits the one answer as it came.
 */
internal suspend fun FlowCollector<HttpResponse>.LoginCall(
    uri: String,
    network: ApiClient,
    request: DriverBasicProfileRegisterBody?,
) {
    emit(network.registerBasicProfile(request, "Bearer $uri"))
}
