/*
 * Turns an HTTP response into one state sent on a producer channel. A 200 is read as ticket
 * history and sent as TicketHistoryLoaded, and any other status has its body read as text and
 * becomes an ErrorResultState. Bodies with a JSON message key yield that message and a status
 * taken from the text. Other bodies yield one of two fixed messages, chosen by whether the text
 * mentions traceId.
 */
package app.remote

import app.storage.ErrorResultState
import app.storage.TicketHistoryLoaded
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.TicketHistoryResult

suspend fun parseErrorResponse(
    response: HttpResponse,
    channel: ProducerScope<Any>
) {
    if (response.status.value == 200) {
        val result = response.body<TicketHistoryResult>()
        channel.send(TicketHistoryLoaded(result))
        return
    }
    var errorString = response.body<String>()
    if (errorString.contains("\"message\":")) {
        errorString = response.body<String>()
        // the status code is carried after the "invalid:" marker
        val status = if (errorString.contains("invalid:")) {
            val invalidString = response.body<String>()
            // The marker is followed by one character and three digits. For example,
            // "invalid: 404" gives 404. Anything else there gives 500.
            invalidString.split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
        } else 500
        val messageString = response.body<String>()
        // Keeps the text after the first message key, with all quotes and closing braces removed;
        // for example {"message":"Bad id"} gives Bad id.
        val error = messageString.split("\"message\":")[1].replace("\"", "").replace("}", "")
        channel.send(ErrorResultState(
            ErrorResultModel(error, status)
        ))
    } else {
        errorString = response.body<String>()
        if (errorString.contains("traceId")) {
            channel.send(ErrorResultState(
                ErrorResultModel("\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647\u061b \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", 500)
            ))
        } else {
            // A body without traceId is sent with status 599 rather than 500.
            channel.send(ErrorResultState(
                ErrorResultModel("\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647\u061b \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", 599)
            ))
        }
    }
}
