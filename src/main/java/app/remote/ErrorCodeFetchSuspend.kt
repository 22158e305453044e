/*
 * Maps one response of a send call to a single channel message: SuccessSignal for 200, and
 * otherwise SuccessState wrapping an ErrorResultModel. Non-200 bodies are checked in order. A
 * traceId gives the network text with 500, a "message": field gives its text with a code parsed
 * after "invalid:", and anything else gives a fixed text with 599.
 */
package app.remote

import app.storage.SuccessSignal
import app.storage.SuccessState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

internal suspend fun errorCodeFetchSuspend(
    client: ProducerScope<Any>,
    response: HttpResponse
) {
    when (response.status.value) {
        200 -> {
            client.send(SuccessSignal())
        }

        else -> {
            // This check comes first, so a body holding both traceId and a message field still
            // reports the network text with 500.
            if (response.body<String>().contains("traceId"))
                client.send(
                    SuccessState(
                        ErrorResultModel(
                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                            500
                        )
                    )
                )
            else if (response.body<String>().contains("\"message\":")) {
                // The error code is the three digits following "invalid:", if present
                val code = if (response.body<String>().contains("invalid:"))
                    // drop(1) skips one character after "invalid:", so "invalid: 404" yields
                    // 404, or 500 if those characters are not digits.
                    response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                else 500
                // For {"message":"invalid: 403"}, the text sent is invalid: 403 and the code is
                // 403.
                client.send(
                    SuccessState(
                        ErrorResultModel(
                            response.body<String>().split("\"message\":")[1]
                                .replace("\"", "").replace("}", ""),
                            code
                        )
                    )
                )
            }
            else client.send(
                SuccessState(
                    ErrorResultModel(
                        "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                        599
                    )
                )
            )
        }
    }
}
