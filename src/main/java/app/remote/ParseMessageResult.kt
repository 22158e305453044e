package app.remote

import app.storage.ConfigState
import app.storage.RequestErrorState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

/**
 * Converts HTTP responses of the OTP request into states.
 *
 * - Status 200: the body is parsed into [MessageResultModel] and sent as [ConfigState].
 * - Otherwise: if the raw body contains `"traceId"`, a network error message is sent
 *   as [RequestErrorState]; other bodies are ignored.
 */
class MessageParser(
    private val scope: ProducerScope<Any>
) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(response: HttpResponse) {
        // Only exactly 200 counts as success; other 2xx statuses take the error branch.
        if (response.status.value == 200) {
            val config = response.body<MessageResultModel>()
            scope.send(ConfigState(config))
        } else {
            // The body is read as plain text, so an error body is not parsed into a model.
            val raw = response.body<String>()
            // The match is case-sensitive. A body without "traceId" sends nothing, so no state
            // follows the loading signal.
            if (raw.contains("traceId", false)) {
                // The same fixed message and code 500 are sent whatever the real status was.
                scope.send(
                    RequestErrorState(
                        ErrorResultModel(
                            "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647\u061b \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",
                            500
                        )
                    )
                )
            }
        }
    }
}
