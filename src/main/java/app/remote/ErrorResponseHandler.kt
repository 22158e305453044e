/*
 * Maps an HTTP response to one event sent on the producer channel: SuccessEvent for 200, an
 * invalid-token ErrorEvent for 401, and otherwise an ErrorEvent whose ErrorResultModel comes from
 * plain string searches on the body text rather than JSON parsing.
 */
package app.remote

import app.storage.SuccessEvent
import app.storage.ErrorEvent
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

class ErrorResponseHandler(private val client: ProducerScope<Any>) {

    suspend operator fun invoke(response: HttpResponse) {

        val status = response.status.value

        if (status == 200) {

            val responseBody = response.body<MessageResultModel>()

            client.send(SuccessEvent())
            return
        }

        if (status == 401) {

            client.send(
                ErrorEvent("invalidToken")
            )
            return
        }

        val rawBody = response.body<String>()

        // A body without a "message" field is reported as a network failure
        if (!rawBody.contains(
                "\"message\":",
            )
        ) {

            val nonJson = response.body<String>()

            // A body that mentions traceId gets code 500 with a fixed message, and any other body
            // without a message field gets code 599.
            if (nonJson.contains("traceId")) {
                client.send(
                    ErrorEvent(
                        ErrorResultModel(
                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                            500,
                        ),
                    ),
                )

                return
            }

            client.send(
                ErrorEvent(
                    ErrorResultModel(
                        "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                        599,
                    ),
                ),
            )

            return
        }

        // The code is read from the characters after "invalid:", otherwise 500
        val errorStatus: Int = if (
            response.body<String>().contains(
                "invalid:",
            )
        ) {
            // For example, a body containing invalid: 404 leaves " 404..." after the marker,
            // drop(1) skips the space, and take(3) gives 404; if those three characters are not a
            // number, the code falls back to 500.
            response.body<String>().split(
                "invalid:",
            )[1].drop(1).take(3).toIntOrNull() ?: 500
        } else {
            500
        }

        // Takes everything after the first "message": and removes every quote and closing brace,
        // so {"message":"Not found"} gives Not found; any fields that follow message stay in the
        // text.
        val errorMessage = response
            .body<String>()
            .split(
                "\"message\":",
            )[1]
            .replace(
                oldValue = "\"",
                newValue = "",
            )
            .replace(
                oldValue = "}",
                newValue = "",
            )

        client.send(
            ErrorEvent(
                ErrorResultModel(
                    errorMessage,
                    errorStatus,
                ),
            ),
        )
    }
}
