/*
 * Maps an HTTP response to one event sent on the producer channel: status 200 gives a success
 * event, anything else gives a network error event whose code comes from the body, not from the
 * response status.
 */
package app.remote

import app.storage.NetworkErrorEvent
import app.storage.SuccessEvent
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

class LoginErrorContinuation(private val emitter: ProducerScope<Any>) {

    suspend operator fun invoke(response: HttpResponse) {
        if (response.status.value == 200) {
            emitter.send(SuccessEvent())
            return
        }

        val body1 = response.body<String>()
        // Checked before the message key, so a body with traceId gets the fixed text and code 500
        // even if it carries a message.
        if (body1.contains("traceId")) {
            val error = "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید"
            val errorModel = ErrorResultModel(error, 500)
            emitter.send(NetworkErrorEvent(errorModel))
            return
        }

        val body2 = response.body<String>()
        if (!body2.contains("\"message\":")) {
            val error2 = "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید"
            val errorModel = ErrorResultModel(error2, 599)
            emitter.send(NetworkErrorEvent(errorModel))
            return
        }

        val body3 = response.body<String>()
        // Example: a body with invalid: 403 splits to " 403...", and dropping the space then
        // taking three characters gives 403, while non-digits yield 500.
        val index403: Int
        // The status code follows "invalid:" in the body; otherwise fall back to 500
        index403 = if (body3.contains("invalid:")) response.body<String>().split("invalid:")[1]
            .drop(1).take(3).toIntOrNull() ?: 500 else 500
        val errorMessage = response.body<String>().split("\"message\":")[1].replace(
            "\"",
            ""
        ).replace("}", "")
        emitter.send(
            NetworkErrorEvent(
                ErrorResultModel(
                    errorMessage, index403
                )
            )
        )
    }
}
