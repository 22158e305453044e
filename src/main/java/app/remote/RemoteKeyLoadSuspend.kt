/*
 * Sends a ticket message with the token, running the request flow on the IO dispatcher.
 * UriStateG(Success) is pushed on the channel before the first response, and each response that
 * passes errorMapping is then mapped by errorCodeFetchSuspend.
 */
package app.remote

import app.storage.UriStateG
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.AddTicketMessageBody

internal suspend fun MainViewModel.remoteKeyLoadSuspend(
    token: String,
    newMessage: AddTicketMessageBody,
    scope: ProducerScope<Any>
) = service.sendTicketMessage(token, newMessage).flowOn(Dispatchers.IO)
    .onStart {
        scope.send(
            UriStateG(
                Success
            )
        )
    }
    .errorMapping(scope)
    .collect { response -> errorCodeFetchSuspend(scope, response) }
