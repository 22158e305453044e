/*
 * Turns an HTTP response into one state sent on the producer channel. Status 200 sends ItemState
 * with the decoded DriverProfileModel, and every other status sends ValidState wrapping an
 * ErrorResultModel. TokenLoader passes it to collectLatest, so it runs once per emitted response.
 */
package app.remote

import app.storage.ItemState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.DriverProfileModel

internal class ResponseCollector(private val channel: ProducerScope<Any>) : suspend (HttpResponse) -> Unit {
    override operator suspend fun invoke(response: HttpResponse) {
        val status = response.status.value
        when (status) {
            200 -> {
                val result = response.body<DriverProfileModel>()
                channel.send(ItemState(result))
            }
            // A 401 gets a fixed re-login message and keeps the 401 status.
            401 -> {
                val result = remote.dto.models.ErrorResultModel(
                    "لطفا دوباره وارد شوید.", status
                )
                channel.send(
                    app.storage.ValidState(
                        result
                    )
                )
            }
            else -> {
                val res = response.body<String>()
                // A body containing "traceId" gets a fixed network message and status 500,
                // whatever the real status was.
                if (res.contains("traceId")) {
                    val result = remote.dto.models.ErrorResultModel(
                        "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                        500
                    )
                    channel.send(
                        app.storage.ValidState(
                            result
                        )
                    )
                } else {
                    val errorBody = response.body<String>()
                    // Without a "message" key, a fixed server message is used with the real
                    // status.
                    val errorMessage = if (errorBody.contains("\"message\"")) {
                        val resultErrorString = response.body<String>()
                        // This takes the text between the first "message": key and any next one,
                        // then strips every quote and closing brace. For example, {"message":"Bad
                        // input","code":3} becomes Bad input,code:3, so any later fields stay in
                        // the text.
                        resultErrorString
                            .split("\"message\":")[1]
                            .replace("\"", "")
                            .replace("}", "")
                    } else {
                        "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید"
                    }
                    val result = remote.dto.models.ErrorResultModel(errorMessage, status)
                    channel.send(
                        app.storage.ValidState(
                            result
                        )
                    )
                }
            }
        }
    }
}
