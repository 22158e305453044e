/*
 * Turns one HTTP response into one event sent on a producer channel. handle picks the event from
 * the status code; any status other than 200, 401 and 404 has its body read as text and passed to
 * handleText, which looks for a JSON message field and an embedded code. An exception anywhere
 * inside handle, including in handleText, ends in a fixed error with code 520.
 */
package app.remote

import app.storage.NullStateA
import app.storage.ObjectHolderD
import app.storage.ObjectHolderF
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

internal class SendMessageCoroutine(
    private val channel: ProducerScope<Any>,
) {
    suspend fun handle(response: HttpResponse) {
        try {
            val statusCode = response.status.value
            when (statusCode) {
                200 -> {
                    // Deserialization can throw; that lands in the catch below as the 520 error.
                    val result = response.body<MessageResultModel>()
                    channel.send(ObjectHolderF(result))
                }
                401 -> {
                    channel.send(ObjectHolderD("invalidToken"))
                }
                404 -> {
                    channel.send(NullStateA.INSTANCE)
                }
                else -> {
                    // A body that cannot be read is handled as empty text
                    val responseString = runCatching { response.body<String>() }.getOrDefault("")
                    handleText(responseString, response)
                }
            }
        } catch (e: Exception) {
            channel.send(ObjectHolderD(ErrorResultModel("خطا در پردازش پاسخ سرور؛ دوباره تلاش کنید", 520)))
        }
    }

    private suspend fun handleText(
        text: String,
        response: HttpResponse,
    ) {
        if (text.contains("\"message\":")) {
            // The code after "invalid:" wins over the HTTP status when it can be parsed
            val code = runCatching {
                if (text.contains("invalid:")) {
                    // For {"message":"Denied invalid: 403"} the part after invalid: is ` 403"}`,
                    // and substring(1, 4) gives 403; a shorter or non-numeric part falls back to
                    // the HTTP status.
                    text.split("invalid:")[1].substring(1, 4).toInt()
                } else {
                    response.status.value
                }
            }.getOrDefault(response.status.value)
            // For {"message":"Denied"} this yields Denied; fields after message stay in the text,
            // only with quotes and closing braces removed.
            val message = text.split("\"message\":")[1].replace("\"", "").replace("}", "")
            // A 404 found here, from the body or the status, is sent as NullStateA, the same as
            // a plain 404.
            if (code == 404) {
                channel.send(NullStateA.INSTANCE)
            } else {
                channel.send(ObjectHolderD(ErrorResultModel(message, code)))
            }
        } else if (text.contains("traceId")) {
            channel.send(ObjectHolderD(ErrorResultModel("خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500)))
        } else {
            // Anything else, including an empty or unreadable body, gets a fixed message with the
            // real status code.
            channel.send(ObjectHolderD(ErrorResultModel("خطا در ثبت اطلاعات؛ دوباره تلاش کنید", response.status.value)))
        }
    }
}
