package app.auth

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.fetchMessagesWithToken(
    token: String,
    session: SessionHolder,
) {
    // The prefix is added here; an already prefixed token would repeat it.
    emit(session.apiClient.fetchMessages("Bearer $token"))
}
