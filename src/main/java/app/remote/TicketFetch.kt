/*
 * Fetches every ticket with the given auth token and passes each stage of the flow to the channel.
 * A start state is sent first. RequestErrorHandler handles any exception, and TicketListLoader
 * turns each response into a list state.
 */
package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/* Loads all tickets and forwards the resulting states to the channel */
class TicketFetch(
    private val repository: TicketRepository,
    private val authToken: String
) {

    suspend operator fun invoke(
        channel: ProducerScope<Any>
    ){
        // flowOn moves only the request to Dispatchers.IO. collectLatest cancels the handling of
        // an older response if a newer one arrives.
        repository.mainApi
            .getAllTickets(authToken)
            .flowOn(Dispatchers.IO)
            .onStart { TicketStartEmitter(channel)(this) }
            .catch { cause -> RequestErrorHandler(channel, 28)(this, cause) }
            .collectLatest { response ->
                with(TicketListLoader(channel)) { response() }
            }

    }
}
