/*
 * Loads one message's details by running a bearer request flow on the IO dispatcher, joined
 * through FlowChain with ShowEmptyFlow and ErrorMappingContinuation (given code 8). Each response
 * goes to DetailsFetcher, which sends the resulting states on the channel, and collectLatest
 * cancels an unfinished handler when a newer response arrives. getSchoolModelFlow wraps this in a
 * channelFlow so callers receive those states as a Flow.
 */
package app.remote

import app.auth.BearerIndexedCall
import app.flow.FlowChain
import app.ui.flow.RequestFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class ServiceEventLoader(
    private val service: CounterViewModel,
    private val action: Int,
    private val token: String
) {
    suspend operator fun invoke(channel: ProducerScope<Any?>) {
        val responseFlow =
            RequestFlow(BearerIndexedCall(token, service.sessionHolder, action)).flowOn(Dispatchers.IO)
        FlowChain(
            FlowChain(ShowEmptyFlow(channel), responseFlow),
            ErrorMappingContinuation(channel, 8)
        ).collectLatest(
            DetailsFetcher(channel)::invoke
        )
    }

}

/**
 * One message's details ([messageId]) for the driver whose token is [token] (the messages adapter's
 * chatId): the states ServiceEventLoader sends, as SchoolHeaderLoader collects them.
 */
fun CounterViewModel.getSchoolModelFlow(messageId: Int, token: String): Flow<Any?> =
    channelFlow { ServiceEventLoader(this@getSchoolModelFlow, messageId, token)(this) }
