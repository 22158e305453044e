/*
 * Turns an HttpResponse into one ResultBase sent on the channel: NoneState for any 2xx status,
 * otherwise a DataState that wraps an ErrorResultModel. It picks a branch first by status (2xx,
 * 5xx, 401, then everything else), and then by substrings found in the raw body text. Every branch
 * sends exactly one value, so a caller gets one result per invoke. The body is fetched again
 * through readBody for each substring check.
 */
package app.remote

import app.storage.DataState
import app.storage.NoneState
import app.storage.ResultBase
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

class ResponseErrorHandler(private val channel: ProducerScope<ResultBase>) {
    @Suppress("SpellCheckingInspection")
    suspend operator fun invoke(response: HttpResponse) {
        val code = response.status.value
        if (code in 200..299) {
            channel.send(NoneState())
        } else if (code in 500..599) {
            when {
                // For 5xx, the traceId check comes before the message check, so a body that holds
                // both gets the fixed server text with the original status code.
                readBody(response).contains("traceId") -> { //problem in server
                    val m =
                            "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید"
                    val result = ErrorResultModel(m, code)
                    channel.send(DataState(result))
                }
                readBody(response).contains("\"message\":") -> { //model validation error from server side
                    when {
                        readBody(response).contains("invalid:") -> {
                            // Worked example: in a body containing invalid: 422",
                            // split("invalid:")[1] gives " 422\"…", drop(1) removes the single
                            // separator character and take(3) leaves "422". If the three
                            // characters are not digits, the HTTP status is used instead.
                            val codeFinal =
                                readBody(response).split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: code
                            // Takes the text after the first "message": and removes every quote
                            // and closing brace, so {"message":"bad"} yields bad. Any fields after
                            // the message stay in the text.
                            val msgFinal = readBody(response).split("\"message\":")[1]
                                .replace("\"", "").replace("}", "")
                            val result = ErrorResultModel(msgFinal, codeFinal)
                            channel.send(DataState(result))
                        }
                        else -> {
                            val msgFinal = readBody(response).split("\"message\":")[1]
                                .replace("\"", "").replace("}", "")
                            val result = ErrorResultModel(msgFinal, code)
                            channel.send(DataState(result))
                        }
                    }
                }
                else -> {
                    // A 5xx body with neither marker is reported as 599, whatever the actual 5xx
                    // status was.
                    val m =
                            "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید" +
                                    ""
                    val result = ErrorResultModel(m, 599)
                    channel.send(DataState(result))
                }
            }
        } else if (code == 401) {
            when {
                readBody(response).contains("\"message\":") -> { //auth error custom
                    val msgFinal = readBody(response).split("\"message\":")[1]
                        .replace("\"", "").replace("}", "")
                    val error = ErrorResultModel(msgFinal, code)
                    val dataState = DataState(error)
                    channel.send(dataState)
                }
                else -> {
                    val msg = "لطفا دوباره وارد شوید."
                    val error = ErrorResultModel(msg, code)
                    val dataState = DataState(error)
                    channel.send(dataState)
                }
            }
        } else {
            // All other statuses (1xx, 3xx and every 4xx except 401) check message before traceId,
            // the reverse of the 5xx order. Their fallback code is 500, not the HTTP status.
            when {
                readBody(response).contains("\"message\":") -> { //ValidationError
                    when {
                        readBody(response).contains("invalid:") -> {
                            val codeFinal =
                                readBody(response).split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                            val msgFinal = readBody(response).split("\"message\":")[1]
                                .replace("\"", "").replace("}", "")
                            val result =
                                ErrorResultModel(msgFinal, codeFinal)
                            channel.send(DataState(result))
                        }
                        else -> {
                            val msgFinal = readBody(response).split("\"message\":")[1]
                                .replace("\"", "").replace("}", "")
                            val result =
                                ErrorResultModel(msgFinal, 500)
                            channel.send(DataState(result))
                        }
                    }
                }
                readBody(response).contains("traceId") -> {
                    val m = "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید"
                    val result = ErrorResultModel(m, 500)
                    channel.send(DataState(result))
                }
                else -> {
                    // A body with no recognised marker is reported with code 599, the same as the
                    // unrecognised 5xx case.
                    val m = "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید"
                    val result = ErrorResultModel(m, 599)
                    channel.send(DataState(result))
                }
            }
        }
    }

    /**
     * The String return type makes body() read the payload as text.
     */
    private suspend fun readBody(response: HttpResponse): String {
        return response.body()
    }
}
