package app.auth

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.fetchNewMessageCountWithToken(
    token: String,
    session: SessionHolder,
    id: Int,
) {
    // buildString gives the same result as a template: token "abc" becomes "Bearer abc".
    emit(session.apiClient.fetchNewMessageCount(id, buildString { append("Bearer "); append(token) }))
}

/**
 * The unread messages' count request (FetchWithRetryCoroutine's flow block): runs
 * [fetchNewMessageCountWithToken] with the driver's token [userId], the messages' repository [client] and
 * the last message id the driver has seen, [itemId].
 */
internal class BearerConcatCall(
    private val userId: String,
    private val client: SessionHolder,
    private val itemId: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.fetchNewMessageCountWithToken(userId, client, itemId)
}
