/*
 * Maps one HTTP response to one message on a producer channel by status code. A 200 sends the raw
 * body string in StringHolderA, a 401 sends the marker string invalidToken, a 404 sends a decoded
 * MessageResultModel, and any other status builds an ErrorResultModel from the raw body text.
 * Every non-200 result is wrapped in ObjectHolderB, so receivers tell success from failure by
 * holder type.
 */
package app.remote

import app.storage.ObjectHolderB
import app.storage.StringHolderA
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

class ResponseMapper2(
    private val channel: ProducerScope<Any>,
) {
    suspend operator fun invoke(response: HttpResponse) {
        when {
            response.status.value == 200 -> {
                val bodyText: String = response.body()
                channel.send(StringHolderA(bodyText))
            }
            // No body is read here, so receivers see only the fixed string invalidToken.
            response.status.value == 401 -> {
                channel.send(ObjectHolderB("invalidToken"))
            }
            response.status.value == 404 -> {
                val bodyText: MessageResultModel = response.body()
                channel.send(ObjectHolderB(bodyText))
            }
            else -> {
                val text1 : String = response.body()
                // The error code and message come from substring splitting, so
                // {"message":"invalid: 404x"} gives code 404 and the text invalid: 404x.
                if(text1.contains("\"message\":", false)) {
                    val text2 : String = response.body()
                    val errorCode = if(text2.contains("invalid:", false)) {
                        val text  : String = response.body()
                        val info1 = text.split("invalid:")
                        val info2 = info1[1]
                        // the code is the three characters following the one right after "invalid:",
                        // or 500 if they are not a number
                        info2.drop(1).take(3).toIntOrNull() ?: 500
                    } else {
                        500
                    }
                    // Only the part after the first "message": is kept, with every quote and
                    // closing brace removed, so commas and later fields remain.
                    val bodyText: String = response.body()
                    val extractedMessageText = bodyText.split("\"message\":")
                    val messageText1 = extractedMessageText[1]
                    val messageText2 = messageText1.replace("\"","")
                    val messageText3 = messageText2.replace("}","")
                    val error = ErrorResultModel(messageText3, errorCode)
                    channel.send(ObjectHolderB(error))
                } else {
                    val text  : String = response.body()
                    // Without a message field, a traceId in the body selects code 500 and
                    // otherwise 599, each with a fixed user-facing text.
                    if(text.contains("traceId", false)) {
                        val error = ErrorResultModel(
                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500)
                        channel.send(ObjectHolderB(error))
                    } else {
                        val error = ErrorResultModel(
                            "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)
                        channel.send(ObjectHolderB(error))
                    }
                }
            }
        }
    }

}
