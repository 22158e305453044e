/*
 * Turns one HTTP response into one emission on a producer channel. A 200 body is decoded as
 * MessageDetailsModel and sent in a DetailsEmission. Any other status becomes an ErrorResultModel
 * in an ErrorEmission, built from the raw body string by plain substring splitting rather than
 * JSON parsing.
 */
package app.remote

import app.storage.DetailsEmission
import app.storage.ErrorEmission
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageDetailsModel

class DetailsFetcher(
    private val channel: ProducerScope<Any>,
) {
    suspend operator fun invoke(response: HttpResponse) {
        when {
            response.status.value == 200 -> {
                val bodyText: MessageDetailsModel = response.body()
                channel.send(DetailsEmission(bodyText))
            }
            else -> {
                val text1 : String = response.body()
                if(text1.contains("\"message\":", false)) {
                    val text2 : String = response.body()
                    // For a body {"message":"invalid: 403 bad"}, the part after "invalid:" is `
                    // 403 bad"}`; the space is dropped and "403" becomes the code, and a
                    // non-numeric triple gives 500.
                    val errorCode = if(text2.contains("invalid:", false)) {
                        val text  : String = response.body()
                        val info1 = text.split("invalid:")
                        val info2 = info1[1]
                        // the code is the three characters following the one right after "invalid:"
                        info2.drop(1).take(3).toIntOrNull() ?: 500
                    } else {
                        500
                    }
                    val bodyText: String = response.body()
                    // Everything after the first "message": is kept, and then all quotes and
                    // closing braces are removed, so the example above yields invalid: 403 bad,
                    // while commas and any later fields stay in the text.
                    val extractedMessageText = bodyText.split("\"message\":")
                    val messageText1 = extractedMessageText[1]
                    val messageText2 = messageText1.replace("\"","")
                    val messageText3 = messageText2.replace("}","")
                    val error = ErrorResultModel(messageText3, errorCode)
                    channel.send(ErrorEmission(error))
                } else {
                    val text  : String = response.body()
                    // A body with no message field gets a fixed user-facing text, with code 500
                    // when it mentions traceId and 599 otherwise.
                    if(text.contains("traceId", false)) {
                        val error = ErrorResultModel(
                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500)
                        channel.send(ErrorEmission(error))
                    } else {
                        val error = ErrorResultModel(
                            "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)
                        channel.send(ErrorEmission(error))
                    }
                }
            }
        }
    }

}
