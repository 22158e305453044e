/*
 * Loads the service list for an access token into a state flow. An empty ServicesLoaded goes out
 * first, and each response is handed to handleServiceListResponse. Any failure becomes
 * StringStateA carrying the error's message.
 */
package app.remote

import app.auth.UserSession
import app.storage.StringStateA
import app.storage.ServicesLoaded
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun fetchServicesWithToken(
    accessToken: String,
    client: UserSession,
    channel: MutableStateFlow<Any>,
) {

    client.fetchServices(accessToken)
        .onStart { channel.emit(ServicesLoaded(emptyList())) }
        .catch { error -> channel.emit(StringStateA(error.message.orEmpty())) }
        .collectLatest { result ->
            handleServiceListResponse(result, channel)
        }

}
