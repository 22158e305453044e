/*
 * Maps an HTTP response to a value sent on a producer channel. A 200 body decoded as Int goes out
 * in StatusCodeHolder, while 401 and every other status become an ErrorResultModel inside
 * ErrorResultHolder. Other statuses are classified by body text, as in MessageRequestCollector but
 * without a 404 case.
 */
package app.remote

import app.storage.ErrorResultHolder
import app.storage.StatusCodeHolder
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

class StatusCodeCollector(private val emitter: ProducerScope<Any>) {
    suspend operator fun invoke(response: HttpResponse) {
        when (response.status.value) {
            200 -> {
                //OkResultHolder
                emitter.send(StatusCodeHolder(response.body<Int>()))
            }

            401 -> {
                // A 401 is reported with the marker text invalidToken and code 401, without
                // reading the body.
                val errorResult = ErrorResultModel("invalidToken", 401)
                emitter.send(ErrorResultHolder(errorResult))
            }

            else -> {
                //ErrorHolder
                val response1 = response.body<String>()
                // Here traceId is tested before the message key, so a body containing both gets
                // the fixed 500 text rather than its own message.
                if (response1.contains("traceId")) {
                    val errorResult = ErrorResultModel(
                        "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500
                    )
                    emitter.send(ErrorResultHolder(errorResult))
                } else if (response.body<String>().contains("\"message\":")) {
                    // the status code is the three characters after "invalid:" and one separator
                    val statusCode = if (response.body<String>().contains("invalid:")) {
                        val split = response.body<String>().split("invalid:")[1]
                        // When the body has no invalid: marker, or the three characters after it
                        // are not a number, the code falls back to 500.
                        split.drop(1).take(3).toIntOrNull() ?: 500
                    } else 500

                    val errorMessage = response.body<String>().split("\"message\":")[1]
                        .replace("\"", "")
                        .replace("}", "")

                    val errorResult = ErrorResultModel(errorMessage, statusCode)

                    emitter.send(ErrorResultHolder(errorResult))
                } else {
                    // Bodies with neither traceId nor a message key are reported with status 599.
                    val errorResult = ErrorResultModel(
                        "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                        599
                    )
                    emitter.send(ErrorResultHolder(errorResult))
                }
            }
        }
    }
}
