/*
 * Converts an HTTP response into a channel state. A non-200 status sends DefaultConfig with an
 * ErrorResultModel, and 200 sends ValueState with the body decoded as Any.
 */
package app.remote

import app.storage.DefaultConfig
import app.storage.ValueState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

internal class ResponseParser(private val channel: ProducerScope<Any>) : suspend (HttpResponse) -> Unit {
    override operator suspend fun invoke(response: HttpResponse) {
        if (response.status.value != 200) {
            val res = response.body<String>()
            // Both error branches send the same message; only the status differs. It is 500 when
            // the body contains "traceId" and 504 otherwise.
            if (res.contains("traceId")) {
                val result = ErrorResultModel(
                    "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                    500
                )
                channel.send(DefaultConfig(result))
            } else {
                val result = ErrorResultModel(
                    "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                    504
                )
                channel.send(DefaultConfig(result))
            }
            return
        } else {
            // The body is decoded as Any and forwarded without type checks.
            val res = response.body<Any>()
            channel.send(
                ValueState(
                    res
                )
            )
        }
    }
}
