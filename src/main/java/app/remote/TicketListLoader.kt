/*
 * Turns a ticket-list response into one state on the channel. A 200 sends the parsed list, and a
 * 404 sends TicketListEmpty. For any other status, the error body is read as raw text and searched
 * for markers, not deserialised. From this it builds a failure state or, for a parsed 404, an
 * empty state.
 */
package app.remote

import app.storage.TicketListEmpty
import app.storage.TicketListFailed
import app.storage.TicketListLoaded
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.TicketListModel

/* Emits the ticket list, or an error parsed from the response body */
class TicketListLoader(
    private val channel: ProducerScope<Any>,
) {

    /**
     * This is a member extension on HttpResponse, so TicketFetch calls it as response() inside
     * with(TicketListLoader(channel)).
     */
    suspend operator fun HttpResponse.invoke(){

        when(status.value){
            200 ->{

                val result = body<List<TicketListModel>>()

                channel.send(TicketListLoaded(result))
            }

            404 ->{
                channel.send(TicketListEmpty)
            }

            else ->{

                var error = body<String>()

                // A body without a message field is treated as a network failure
                if(!error.contains("\"message\":")){
                    // If the body has no message field, it gets a fixed message. A body containing
                    // traceId is reported with status 500, and any other body gets status 599.
                    val errorCode = body<String>()

                    if(errorCode.contains("traceId"))
                        channel.send(TicketListFailed(ErrorResultModel(
                            "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647\u061b \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",
                            HttpStatusCode.InternalServerError.value))
                        )
                    else
                        channel.send(TicketListFailed(ErrorResultModel(
                            "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647\u061b \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",
                            599))
                        )
                        // Both fixed-message branches return here, so the parsing below runs only
                        // when the body holds a message field.
                        return
                    }

                error = body<String>()

                // The status code is the three characters after the "invalid:" marker
                val status = if(error.contains("invalid:")){
                    error = body<String>()
                    // Example: "invalid: 403 ..." leaves " 403 ...", and characters 1 to 3 give
                    // 403. Anything but digits there gives 500.
                    error.split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: HttpStatusCode.InternalServerError.value
                } else{
                    // If the body has no "invalid:" marker, the status defaults to 500.
                    HttpStatusCode.InternalServerError.value
                }

                // Keeps everything after the first message key and removes all quotes and closing
                // braces. For example, {"message":"Bad id"} gives Bad id. Any later fields also
                // stay in the text, with their quotes removed.
                val result = body<String>()
                    .split("\"message\":")[1]
                    .replace("\"", "")
                    .replace("}", "")

                val errorResult = ErrorResultModel(
                    result,
                    status
                )

                // A 404 parsed from the body is handled like a 404 response. So a body with
                // "invalid: 404" produces the empty-list state, not a failure.
                if(errorResult.statusCode == HttpStatusCode.NotFound.value)
                    channel.send(TicketListEmpty)
                else
                    channel.send(TicketListFailed(errorResult))

            }

        }
    }

}
