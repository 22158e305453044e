package app.auth

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Any?>.fetchMessagesWithToken(
    token: String,
    session: SessionHolder,
) {
    // The prefix is added here; an already prefixed token would repeat it.
    emit(session.apiClient.fetchMessages("Bearer $token"))
}

/** The driver's messages request as a flow of its one response (LoadByUrlFlow's request). */
internal fun SessionHolder.bearerSimpleCall(token: String): Flow<HttpResponse> =
    flow { (this as FlowCollector<Any?>).fetchMessagesWithToken(token, this@bearerSimpleCall) }
