/*
 * Sends a test push as a flow body. Invoking BearerRemoteCall passes the SendPushParameters and a
 * "Bearer "-prefixed token to sendTestPush, then emits the single response.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.SendPushParameters

internal suspend fun FlowCollector<Any?>.sendTestPushWithToken(
    token: String,
    session: UserSession,
    body: SendPushParameters,
) {
    emit(session.apiClient.sendTestPush(body, "Bearer $token"))
}

/** The call above as a flow body (SuspendFlow(impl = BearerRemoteCall(..))): TokenSubmit's test push. */
class BearerRemoteCall(
    private val token: String,
    private val session: UserSession,
    private val request: SendPushParameters,
) : suspend (FlowCollector<io.ktor.client.statement.HttpResponse>) -> Unit {
    /**
     * The unchecked cast lets the Any?-typed extension emit into this HttpResponse collector.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<io.ktor.client.statement.HttpResponse>) =
        (collector as FlowCollector<Any?>).sendTestPushWithToken(token, session, request)
}
