/*
 * Runs a token request on the IO dispatcher, joined through FlowChain with WaitForSignalFlow and
 * ErrorMappingContinuation (code 0). It passes each response to BankDetailsFetch, which sends one
 * state on the channel, and collectLatest cancels an unfinished handler when a newer response
 * arrives.
 */
package app.remote

import app.auth.TokenRequest
import app.flow.FlowChain
import app.ui.flow.RequestFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class ServiceFetchTask(
    private val service: ListViewModel,
    private val token: String,
) {
    suspend operator fun invoke(channel: ProducerScope<Any>) {

        val responseFlow =
            RequestFlow(TokenRequest(token, service.client)).flowOn(Dispatchers.IO)
        FlowChain(
            FlowChain(WaitForSignalFlow(channel), responseFlow),
            ErrorMappingContinuation(channel, 0)
        ).collectLatest(
            BankDetailsFetch(channel)::invoke
        )
    }

}
