package app.remote

import app.auth.BearerConcatCall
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
) {
    /**
     * flowOn moves only the call onto IO. Failures go to RetryHandler with 9. collectLatest
     * cancels handling of an earlier response when a newer one arrives.
     */
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        flow(
            BearerConcatCall(
                userId = filter,
                client = viewModel.session,
                itemId = pageId,
            )
        )
            .flowOn(Dispatchers.IO)
            .onStart(MessagesStartAction(scope))
            .catch(RetryHandler(scope, 9))
            .collectLatest(MessagesResponseHandler(scope))
    }
}
