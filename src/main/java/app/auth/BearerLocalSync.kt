package app.auth

import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.PushTokenBody

internal suspend fun FlowCollector<Any?>.setPushTokenWithToken(
    token: String,
    session: UserSession,
    body: PushTokenBody,
) {
    // The header is always "Bearer " followed by token, unchanged and untrimmed.
    emit(session.apiClient.setPushToken(body, "Bearer $token"))
}
