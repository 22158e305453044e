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

/** The call above as the flow body that TokenRequestJob builds (SuspendFlow(impl = BearerLocalCall(..))), as BearerLocalSync for the set. */
class BearerLocalCall(
    private val token: String,
    private val session: UserSession,
    private val request: PushTokenBody,
) : suspend (FlowCollector<io.ktor.client.statement.HttpResponse>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<io.ktor.client.statement.HttpResponse>) =
        (collector as FlowCollector<Any?>).removePushTokenWithToken(token, session, request)
}
