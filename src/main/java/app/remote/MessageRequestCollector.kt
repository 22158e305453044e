/*
 * Turns one HTTP response into one value sent on a producer channel, chosen by status code. A 200
 * body is sent as text in StringHolderB, and a 404 body is decoded as MessageResultModel. A 401
 * sends a fixed marker, and any other status is parsed into an ErrorResultModel; all non-200
 * results are wrapped in ObjectHolderE. Each send suspends until the channel accepts the value.
 */
package app.remote

import app.storage.ObjectHolderE
import app.storage.StringHolderB
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

class MessageRequestCollector(private val emitter: ProducerScope<Any>) {
    suspend operator fun invoke(response: HttpResponse) {
        when (response.status.value) {
            200 -> {
                //OkResultHolder
                emitter.send(StringHolderB(response.body<String>()))
            }

            404 -> {
                //ErrorResultHolderExEndPoint
                emitter.send(ObjectHolderE(response.body<MessageResultModel>()))
            }

            401 -> {
                //Invalid Token
                emitter.send(ObjectHolderE("invalidToken"))
            }

            else -> {
                //ErrorHolder
                if (response.body<String>().contains("\"message\":")) {
                    // the status code is the three characters after "invalid:" and one separator
                    val statusCode = if (response.body<String>().contains("invalid:")) {
                        val split = response.body<String>().split("invalid:")[1]
                        // For a body containing "invalid: 403", characters 1 to 3 after the marker
                        // give 403. If they are not a number, 500 is used.
                        split.drop(1).take(3).toIntOrNull() ?: 500
                    } else 500

                    // Everything after the first "message": key is kept, with quotes and closing
                    // braces removed: {"message":"bad invalid: 401"} gives bad invalid: 401, and
                    // the code above yields 401.
                    val errorMessage = response.body<String>().split("\"message\":")[1]
                        .replace("\"", "")
                        .replace("}", "")

                    emitter.send(ObjectHolderE(ErrorResultModel(errorMessage, statusCode)))
                } else if (response.body<String>().contains("traceId")) {
                    // A body without a message key but containing traceId gets a fixed text and
                    // status 500.
                    emitter.send(
                        ObjectHolderE(
                            ErrorResultModel(
                                "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500
                            )
                        )
                    )
                } else {
                    // Any other body gets a fixed text and status 599.
                    emitter.send(
                        ObjectHolderE(
                            ErrorResultModel(
                                "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                599
                            )
                        )
                    )
                }
            }
        }
    }
}
