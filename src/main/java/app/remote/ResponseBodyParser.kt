/*
 * Turns a finished HTTP response into one state sent on the channel: ReadyState for 200, otherwise
 * a RetryState holding an ErrorResultModel with a message and the response status. The message is
 * fixed for a 401 or for a body containing traceId. Otherwise it is text cut from the body's
 * message field, or a fixed fallback.
 */
package app.remote

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import app.storage.ReadyState
import app.storage.RetryState

class ResponseBodyParser(private val channel: ProducerScope<Any>) {
    /**
     * A 200 response sends ReadyState. Any other status sends one RetryState, so the caller can
     * offer a retry.
     */
    suspend operator fun invoke(response: HttpResponse) {
        if (response.status.value == 200) {
            channel.send(ReadyState())
            return
        }
        // A 401 is answered before the body is read, with a fixed message.
        if (response.status.value == 401) {
            channel.send(
                RetryState(
                    ErrorResultModel(
                        "لطفا دوباره وارد شوید.",
                        response.status.value
                    )
                )
            )
            return
        }
        // The body is read again for every check.
        if (response.body<String>().contains("traceId")) {
            channel.send(
                RetryState(
                    ErrorResultModel(
                        "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                        response.status.value
                    )
                )
            )
        } else {
            val status = response.status.value
            // Keeps what follows the first "message": key and strips quotes and braces, so
            // {"message":"bad"} gives bad.
            val errorText = if (response.body<String>().contains("\"message\"")) {
                response.body<String>().split("\"message\":")[1]
                    .replace("\"", "")
                    .replace("}", "")
            } else {
                "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید"
            }
            channel.send(
                RetryState(
                    ErrorResultModel(
                        errorText,
                        status
                    )
                )
            )
        }
    }
}
