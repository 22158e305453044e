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
