/*
 * Runs one request and pushes its outcome into the caller's producer channel. A RequestBuilder is
 * made from the query, the view model's current session and the endpoint, and its flow is chained
 * with ResetSessionFlow and an error handler. Each response is handed to ResponseMapper2.
 */
package app.remote

import app.auth.RequestBuilder
import app.flow.FlowChain
import app.ui.flow.RequestFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class RequestLauncher(
    private val api: FlagViewModel,
    private val endpoint: String,
    private val query: String,
) {
    suspend operator fun invoke(channel: ProducerScope<Any>) {
        val session = api.session
        val builder = RequestBuilder(query,session,endpoint)
        val resetSession = ResetSessionFlow(channel)
        val errorHandler: suspend (FlowCollector<*>, Throwable) -> Unit = { _, cause -> ErrorHandler(channel, cause, 2) }
        // collectLatest cancels a mapping still in progress when a newer response arrives.
        val mapper = ResponseMapper2(channel)

        // the request flow runs on the IO dispatcher; each response is mapped and sent to the channel
        FlowChain(FlowChain(resetSession,
                RequestFlow(builder).flowOn(Dispatchers.IO)),
                errorHandler)
            .collectLatest(mapper::invoke)
    }
}
