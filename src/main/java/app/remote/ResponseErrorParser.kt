/*
 * Turns an HTTP response into exactly one state on the channel. A 200 response yields an
 * IntegerState built from its body. Any other status yields a TimeoutState whose ErrorResultModel
 * holds either a fixed network message or the server's message text with a parsed code.
 */
package app.remote

import app.storage.IntegerState
import app.storage.TimeoutState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

internal suspend fun parseResponseError(
    resp: HttpResponse,
    send: ProducerScope<Any?>
) {
    if (resp.status.value == 200) {
        send.send(IntegerState(resp.body<Int>()))
        return
    }
    if (resp.body<String>().contains("traceId", false)) {
        send.send(TimeoutState(ErrorResultModel("خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500)))
        return
    }
    // A body without a message field gets code 599, which keeps it apart from the 500 default.
    if (!resp.body<String>().contains("\"message\":", false)) {
        send.send(TimeoutState(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
        return
    }
    var code = 500
    if (resp.body<String>().contains("invalid:", false)) {
        // The three characters after "invalid:" and one leading character hold the error code.
        code = resp.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
    }
    // This takes the text after the first message key and strips all quotes and braces, so a body
    // of {"message":"Bad"} yields Bad.
    val message = resp.body<String>().split("\"message\":")[1]
        .replace("\"", "")
        .replace("}", "")
    send.send(TimeoutState(ErrorResultModel(message, code)))
}
