/*
 * Turns the message-details request into a flow body. Invoking BearerIndexedCall emits the one
 * response that fetchMessageDetails returns for [id], with the token passed as "Bearer <token>".
 */
package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.fetchMessageDetailsWithToken(
    token: String,
    session: SessionHolder,
    id: Int,
) {
    emit(session.apiClient.fetchMessageDetails(id, "Bearer $token"))
}

/** The call above as a flow body (RequestFlow(BearerIndexedCall(..)), ServiceEventLoader's request). */
class BearerIndexedCall(
    private val token: String,
    private val session: SessionHolder,
    private val id: Int,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    /**
     * Widens the collector to Any? so the shared extension can emit into it.
     */
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        (collector as FlowCollector<Any?>).fetchMessageDetailsWithToken(token, session, id)
}
