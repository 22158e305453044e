/*
 * Turns a Ktor HTTP response into exactly one message on a producer channel, choosing the message
 * by status code. A 200 body is sent as ResponseText. A 404 is sent as ConnectionLost. Every other
 * status is sent as a ProfileResponse that wraps an ErrorResultModel. Each send is a suspending
 * call, so the caller waits until the channel accepts the message.
 */
package app.remote

import app.storage.ConnectionLost
import app.storage.ProfileResponse
import app.storage.ResponseText
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

/**
 * The caller supplies the ProducerScope, and the function sends on it without closing it.
 */
suspend fun handleResponse(
    response: HttpResponse,
    targetCollector: ProducerScope<BaseResponseType>
) {

    when {

        // Only status 200 reads the body as success text.
        response.status.value == 200 -> {
            val string = response.call.body<String>()
            targetCollector.send(
                ResponseText(
                    success = string
                )
            )
        }

        // The body is not read here; the fixed message is paired with code 204.
        response.status.value == 204 -> {
            targetCollector.send(
                ProfileResponse(
                    failed = ErrorResultModel(
                        "عکس ثبت نشده است.",
                        204
                    )
                )
            )
        }

        response.status.value == 401 -> {
            targetCollector.send(
                ProfileResponse(
                    failed = ErrorResultModel(
                        "لطفا دوباره وارد شوید.",
                        response.status.value
                    )
                )
            )
        }

        // Status 404 sends the ConnectionLost object instead of an error model.
        response.status.value == 404 -> {
            targetCollector.send(ConnectionLost)
        }

        else -> {
            val errString = response.call.body<String>()
            // If the body contains "traceId", the real status is replaced by code 500.
            if (errString.contains("traceId"))
                targetCollector.send(
                    ProfileResponse(
                        failed = ErrorResultModel(
                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                            500
                        )
                    )
                )
            else {
                val err = response.call.body<String>()
                // Pull the "message" value out of the error body, if present
                val errorMessage =
                    if (err.contains("\"message\"")) {
                        // The text after the first "message": is kept, with quotes and braces
                        // removed, so {"message":"Bad input"} gives Bad input.
                        response.call.body<String>()
                            .split(""""message":""")[1]
                            .replace("\"", "")
                            .replace("}", "")
                    } else {
                        "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید"
                    }
                // This branch reports the response's real status code.
                targetCollector.send(
                    ProfileResponse(
                        failed = ErrorResultModel(
                            errorMessage,
                            response.status.value
                        )
                    )
                )

            }

        }
    }
}
