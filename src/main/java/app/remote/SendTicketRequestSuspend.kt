/*
 * Sends a ticket through the API service and forwards the outcome into a producer channel.
 * IdleState goes out before the request starts, then each emitted result as it is. If the flow
 * fails, an ErrorResultState with status 500 and the error's message is sent instead.
 */
package app.remote

import app.auth.ApiService
import app.storage.ErrorResultState
import app.storage.IdleState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import remote.dto.models.CreateTicketBody
import remote.dto.models.ErrorResultModel

suspend fun sendTicketRequest(
    accessToken: String,
    service: ApiService,
    body: CreateTicketBody,
    channel: ProducerScope<Any>
) {

    service.sendTicket(accessToken, body)
        .onStart { channel.send(IdleState.INSTANCE) }
        .catch { error ->
            channel.send(ErrorResultState(ErrorResultModel(error.message.orEmpty(), 500)))
        }
        .collectLatest { result ->
            channel.send(result)
        }
}
