package app.remote

import app.auth.BearerConcatCall
import app.storage.MessageCountReset
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class FetchWithRetryCoroutine(
    private val viewModel: CounterViewModel,
    private val pageId: Int,
    private val filter: String,
) : suspend (ProducerScope<Any>) -> Unit {
    /** As a channel flow's block (LoadMessagesJob): the completion its Java-shaped call site hands over is unused. */
    constructor(viewModel: CounterViewModel, pageId: Int, filter: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, pageId, filter)

    /**
     * flowOn moves only the call onto IO. A failure shows no count (MessageCountReset). collectLatest
     * cancels handling of an earlier response when a newer one arrives.
     */
    override suspend fun invoke(scope: ProducerScope<Any>) {
        flow(
            BearerConcatCall(
                userId = filter,
                client = viewModel.session,
                itemId = pageId,
            )
        )
            .flowOn(Dispatchers.IO)
            .onStart(MessagesStartAction(scope))
            .catch { scope.send(MessageCountReset) }
            .collectLatest { StatusCodeCollector(scope)(it as HttpResponse) }
    }
}
