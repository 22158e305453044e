package app.remote

import app.storage.LoadingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun LoginViewModel.serviceLoadSuspend(
    url: String,
    scope: ProducerScope<Any>
) = repository.getDriverInfo(url).flowOn(Dispatchers.IO)
    .onStart {
        // LoadingResponse is sent once when collection starts, before any response. Each
        // response is then mapped by driverFetchSuspend.
        scope.send(
            LoadingResponse
        )
    }
    .errorMapping(scope)
    .collect { response -> driverFetchSuspend(scope, response) }

/**
 * The driver of the saved [token] (LoginSessionTask): LoadingResponse, then driverFetchSuspend's
 * SuccessResponse or UriStateG, or errorMapping's UriStateG when the request fails.
 */
fun LoginViewModel.loadServiceSuspend(token: String): Flow<Any> = channelFlow { serviceLoadSuspend(token, this) }
