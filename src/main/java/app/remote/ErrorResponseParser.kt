/*
 * Turns each HTTP response collected from a flow into one state object sent on a producer channel.
 * emit hands the response to parseErrorResponse, which creates or resumes a SaveContinuation frame
 * and runs parse as its step. parse branches on the status code. 2xx bodies become a details model
 * chosen by serviceType, and 401 and 404 map to fixed states. Any other status has its text body
 * scanned for a message and an optional code after "invalid:".
 */
package app.remote

import app.storage.ErrorState
import app.storage.NotFoundState
import app.storage.SuccessState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.ErrorResultModel
import remote.dto.models.OrgServiceDetailsModel
import remote.dto.models.SchoolServiceDetailsModel

/**
 * emitter receives every state this parser produces; serviceType is read only on 2xx responses, to
 * pick the body model.
 */
class ErrorResponseParser(private val emitter: ProducerScope<Any>, private val serviceType: String) :
    FlowCollector<HttpResponse> {

    /** The answer's step in its frame, SaveContinuation, which re-enters here with itself when a body's read resumes. */
    fun parseErrorResponse(response: Any?, completion: Continuation<Any?>): Any? {
        // A frame counts as resumed only if it is a SaveContinuation whose label has the sign bit
        // set; any other continuation is wrapped in a fresh frame.
        val resumed = completion is SaveContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as SaveContinuation else SaveContinuation(this, completion)
        // On resume the sign bit is cleared before the step runs again; on first entry the frame
        // records this parser and the response.
        if (resumed) frame.label -= Int.MIN_VALUE else { frame.value = this; frame.httpResponse = response as HttpResponse }
        return frameStep(frame, resumed, frame.input) { parse(response as HttpResponse) }
    }

    override suspend fun emit(response: HttpResponse) = cps<Unit> { parseErrorResponse(response, it) }
    private suspend fun parse(response: HttpResponse) {
        val responseStatus = response.status.value
        when (responseStatus) {
            in 200..299 -> {
                // Any serviceType other than "Organization" decodes as SchoolServiceDetailsModel,
                // so "School" and unknown values behave alike.
                when (serviceType) {
                    "School" -> {
                        val typedBody = response.body<SchoolServiceDetailsModel>()
                        emitter.send(SuccessState(typedBody))
                    }

                    "Organization" -> {
                        val typedBody = response.body<OrgServiceDetailsModel>()
                        emitter.send(SuccessState(typedBody))
                    }

                    else -> {
                        val typedBody = response.body<SchoolServiceDetailsModel>()
                        emitter.send(SuccessState(typedBody))
                    }
                }
            }

            in 500..599 -> {
                val typedBody = response.body<String>()
                if (typedBody.contains("\"message\":")
                ) {
                    // Error bodies may carry "invalid:" followed by a three-digit status code.
                    val errorCode = if (response.body<String>().contains("invalid:")) {
                        // Example: a body with "invalid: 404" splits to " 404…", drop(1) removes
                        // the single separator character and take(3) gives 404; non-numeric text
                        // falls back to 500.
                        response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                    } else {
                        500
                    }
                    // Example: {"message":"bad input"} keeps the text after the first marker, "bad
                    // input"}, and stripping quotes and braces leaves bad input; any later fields
                    // would stay in the message.
                    val errorMessage = response.body<String>().split("\"message\":")
                    val errorMessageItem = errorMessage[1].replace("\"", "")
                    val secondErrorMessage = errorMessageItem.replace("}", "")
                    val errorResult = ErrorResultModel(secondErrorMessage, errorCode)
                    // A 404 code found in the body wins over the 5xx status and sends
                    // NotFoundState.
                    if (errorCode == 404
                    ) {
                        emitter.send(NotFoundState)
                    } else {
                        emitter.send(ErrorState(errorResult))
                    }
                } else {
                    emitter.send(ErrorState("internalServerError"))
                }
            }

            // Both exact codes send fixed states without reading the body.
            401 -> emitter.send(ErrorState("invalidToken"))
            404 -> emitter.send(NotFoundState)
            else -> {
                val typedBody = response.body<String>()
                if (typedBody.contains("\"message\":")
                ) {
                    val errorCode = if (response.body<String>().contains("invalid:")) {
                        // Same parsing as the 5xx branch, but 599 is the fallback code, reached
                        // for statuses such as 3xx or 400.
                        response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 599
                    } else {
                        599
                    }
                    val errorMessage = response.body<String>().split("\"message\":")
                    val errorMessageItem = errorMessage[1].replace("\"", "")
                    val errorResult = errorMessageItem.replace("}", "")
                    val errorResultModel = ErrorResultModel(errorResult, errorCode)
                    if (errorCode == 404
                    ) {
                        emitter.send(NotFoundState)
                    } else {
                        emitter.send(ErrorState(errorResultModel))
                    }
                } else {
                    emitter.send(ErrorState("unknownError"))
                }
            }
        }
    }
}
