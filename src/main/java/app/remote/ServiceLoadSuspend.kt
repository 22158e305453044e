package app.remote

import app.storage.UriStateG
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun LoginViewModel.serviceLoadSuspend(
    url: String,
    scope: ProducerScope<Any>
) = repository.getDriverInfo(url).flowOn(Dispatchers.IO)
    .onStart {
        // UriStateG(Success) is sent once when collection starts, before any response. Each
        // response is then mapped by driverFetchSuspend.
        scope.send(
            UriStateG(
                Success
            )
        )
    }
    .errorMapping(scope)
    .collect { response -> driverFetchSuspend(scope, response) }
