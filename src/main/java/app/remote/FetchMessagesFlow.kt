/*
 * Turns one HTTP response to the messages request into a single state and sends it on the
 * producer's channel. Status 200 reads the body as MessagesListResult, and 401 and 404 map to
 * fixed states. Any other status reads the body as text to build an ErrorResultModel.
 */
package app.remote

import app.storage.MessagesListState
import app.storage.MessagesResultHolder
import app.storage.NotFoundState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessagesListResult

internal suspend fun FetchMessagesFlow(collector: ProducerScope<Any>, response: HttpResponse) {
    val item = when (response.status.value) {
        HttpStatusCode.OK.value -> {
            val list = response.body<MessagesListResult>()
            MessagesListState(list)
        }
        HttpStatusCode.Unauthorized.value -> {
            // A 401 never reads the body; it always reports "invalidToken" with code 401.
            val error = ErrorResultModel("invalidToken", HttpStatusCode.Unauthorized.value)
            MessagesResultHolder(error)
        }
        HttpStatusCode.NotFound.value -> NotFoundState
        else -> {
            var errorMessage: String
            var errorCode: Int
            val resultError = response.body<String>()
            // A body with a "message": key gives its text, and a code after "invalid:" when
            // present; other bodies get a fixed message.
            if (resultError.contains("\"message\":")) {
                val resultError2 = response.body<String>()
                errorCode = if (resultError2.contains("invalid:")) {
                    // The status code is embedded in the body right after "invalid:"
                    val resultErrorCode = response.body<String>()
                    // Skips one character after "invalid:" and takes the next three, so "invalid:
                    // 403..." gives 403. A shorter tail or non-digits give 500, as with no code.
                    val firstClassCode = resultErrorCode.split("invalid:")[1].drop(1).take(3)
                    firstClassCode.toIntOrNull() ?: 500
                } else {
                    500
                }
                val message = response.body<String>()
                // For the body {"message":"invalid: 403 x"}, the tail after the key is "invalid:
                // 403 x"}, which stripped of quotes and braces gives invalid: 403 x.
                val processedMessage = message.split("\"message\":")[1].replace("\"", "").replace("}", "")
                errorMessage = processedMessage
            } else {
                val resultError3 = response.body<String>()
                // With no "message" key, a body containing traceId gives code 500 and any other
                // body gives 599, each with its own fixed text.
                errorCode = if (resultError3.contains("traceId")) {
                    errorMessage = "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید"
                    500
                } else {
                    errorMessage = "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید"
                    599
                }
            }
            val model = ErrorResultModel(errorMessage, errorCode)
            // A 404 taken from the body ends as NotFoundState, the same as an HTTP 404.
            if (errorCode == 404) {
                NotFoundState
            } else {
                MessagesResultHolder(model)
            }
        }
    }
    return collector.send(item)
}
