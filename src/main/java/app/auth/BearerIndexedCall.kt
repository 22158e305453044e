package app.auth

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.fetchMessageDetailsWithToken(
    token: String,
    session: SessionHolder,
    id: Int,
) {
    // id goes through unchanged; only the token gets the "Bearer " prefix.
    emit(session.apiClient.fetchMessageDetails(id, "Bearer $token"))
}
