package app.auth

import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.SendPushParameters

internal suspend fun FlowCollector<Any?>.sendTestPushWithToken(
    token: String,
    session: UserSession,
    body: SendPushParameters,
) {
    // Pass the bare token, since "Bearer " is prepended before the call.
    emit(session.apiClient.sendTestPush(body, "Bearer $token"))
}
