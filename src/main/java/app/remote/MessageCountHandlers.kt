package app.remote

import app.storage.MessageCountEvent
import app.storage.MessageCountReset
import app.storage.RequestState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.ErrorResultModel

/** The unread count's start (FetchWithRetryCoroutine's onStart): the badge's old count goes while the new one loads. */
internal class MessagesStartAction(private val scope: ProducerScope<Any>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = scope.send(MessageCountReset)
}

/**
 * The unread count's answer (FetchWithRetryCoroutine's collector): 200 {"count"} is the count; any other answer shows none,
 * and its error (RequestState) goes to the main screen.
 */
internal class MessagesResponseHandler(private val scope: ProducerScope<Any>) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val response = value as HttpResponse
        if (response.status.value != 200) {
            scope.send(MessageCountReset)
            // The failed answer's error, for the main screen to show (MainActivity.handleErrorResponse: a 401 the logout notice).
            val message = runCatching { Json.parseToJsonElement(response.body<String>()).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull()
            scope.send(RequestState(ErrorResultModel(message ?: response.status.description, response.status.value)))
            return
        }
        val count = Json.parseToJsonElement(response.body<String>()).jsonObject["count"]?.jsonPrimitive?.int ?: 0
        scope.send(MessageCountEvent(count))
    }
}
