/*
 * Turns an HTTP response into one event on the producer's channel. A 200 gives a SuccessEvent and
 * a 401 gives ErrorEvent("invalidToken"). Any other status gives an ErrorEvent wrapping an
 * ErrorResultModel whose message and code are scraped from the raw body text.
 */
package app.remote

import app.storage.ErrorEvent
import app.storage.SuccessEvent
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

// Every check below reads the response body anew.
suspend fun responseHandler(emitter: ProducerScope<Any>, response: HttpResponse) {
    when (response.status.value) {
        200 -> {
            // Decoding as MessageResultModel throws on a body that does not fit, so no success
            // event is sent then.
            val remoteResponse: MessageResultModel = response.body()
            emitter.send(SuccessEvent())
        }

        401 -> emitter.send(ErrorEvent("invalidToken"))

        else -> {
            val anything: String = response.body()
            // Bodies without a "message": key get a fixed network error: 500 when the text holds
            // traceId, otherwise 599.
            if (!anything.contains("\"message\":")) {
                val failure: String = response.body()
                if (failure.contains("traceId"))
                    emitter.send(ErrorEvent(ErrorResultModel("خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500)))
                else emitter.send(ErrorEvent(ErrorResultModel("خطا در اتصال به شبکه؛ " +
                        "اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
                return
            }

            val invalid: String = response.body()
            val statusCode =
                if (!invalid.contains("invalid:")) 500 else {
                    val codeBody: String = response.body()
                    // Takes the three characters after the one following "invalid:", so "invalid:
                    // 404" gives 404; non-digits give 500.
                    codeBody.split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                }

            val result: String = response.body()
            // Keeps the text after the first "message": key, up to any second one, and strips
            // quotes and braces, so {"message":"bad"} gives bad.
            val message = result.split("\"message\":")[1]
                .replace("\"", "")
                .replace("}", "")

            emitter.send(ErrorEvent(ErrorResultModel(message, statusCode)))
        }
    }
}
