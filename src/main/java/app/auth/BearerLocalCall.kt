package app.auth

import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.PushTokenBody

internal suspend fun FlowCollector<Any?>.removePushTokenWithToken(
    token: String,
    session: UserSession,
    body: PushTokenBody,
) {
    // The prefix is added here, so callers must pass the bare token only.
    emit(session.apiClient.removePushToken(body, "Bearer $token"))
}
