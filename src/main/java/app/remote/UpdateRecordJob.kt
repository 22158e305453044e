/*
 * Implements a suspend function over the channel: it submits title, body, category and user id
 * through the repository and collects the responses with ServiceResponseHandler, which receives
 * the same user id. The start and any error go to UpdateRecordStart and to RequestErrorHandler
 * with 18.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class UpdateRecordJob(
    private val client: ServiceTimerViewModel,
    private val title: String,
    private val body: String,
    private val category: String,
    private val userId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend operator fun invoke(channel: ProducerScope<Any>) {
        val response = client.repository.submit(title, body, category, userId)

        response
            .onStart { UpdateRecordStart(channel)(this) }
            .catch { RequestErrorHandler(channel, 18)(this, it) }
            .collect(ServiceResponseHandler(channel, userId))
    }
}
