/*
 * Sends the push-token registration as a flow body. Invoking BearerLocalSync passes the request
 * body and a "Bearer "-prefixed token to setPushToken, then emits the single response it gets
 * back.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.PushTokenBody

internal suspend fun FlowCollector<Any?>.setPushTokenWithToken(
    token: String,
    session: UserSession,
    body: PushTokenBody,
) {
    emit(session.apiClient.setPushToken(body, "Bearer $token"))
}

/** The call above as the flow body that TokenLoginFlow builds (SuspendFlow(impl = BearerLocalSync(..))). */
class BearerLocalSync(
    private val token: String,
    private val session: UserSession,
    private val request: PushTokenBody,
) : suspend (FlowCollector<io.ktor.client.statement.HttpResponse>) -> Unit {
    /**
     * Widens the collector to Any? so the shared extension can emit into it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<io.ktor.client.statement.HttpResponse>) =
        (collector as FlowCollector<Any?>).setPushTokenWithToken(token, session, request)
}
