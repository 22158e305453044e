/*
 * Turns a vehicle list HTTP response into exactly one value sent on a producer channel. Status 200
 * sends a BatchState with the decoded list, and 404 sends SkippedState. Any other status sends an
 * AuthState with an ErrorResultModel. That model comes from reading the body as text and checking
 * it for markers.
 */
package app.remote

import app.storage.AuthState
import app.storage.BatchState
import app.storage.SkippedState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.VehicleListModel

internal suspend fun VehicleListFetch(channel: ProducerScope<Any>, response: HttpResponse) {
    when (response.status.value) {
        200 -> channel.send(BatchState(response.body<List<VehicleListModel>>()))
        404 -> channel.send(SkippedState.INSTANCE)
        else -> {
            // A body without a "message": key gets a fixed network message, with status 500 if it
            // mentions traceId and 599 otherwise.
            if (!response.body<String>().contains("\"message\":")) {
                val result = if (response.body<String>().contains("traceId")) {
                    ErrorResultModel("خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500)
                } else {
                    ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)
                }
                channel.send(AuthState(result))
            } else {
                // The status code is read from the characters right after the "invalid:" marker
                val statusCode = if (response.body<String>().contains("invalid:")) {
                    // For example, a body containing invalid: 403 splits to " 403…"; drop(1)
                    // removes the space and take(3) gives 403. Non-digit text falls back to 500.
                    response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                } else {
                    500
                }
                // The message is the text after the first "message": key, up to any second one,
                // with all quotes and braces removed, so "message":"Bad"} yields Bad.
                val message = response.body<String>().split("\"message\":")[1]
                    .replace("\"", "").replace("}", "")
                val result = ErrorResultModel(message, statusCode)
                // A 404 parsed from the body is handled like HTTP 404.
                if (statusCode == 404) channel.send(SkippedState.INSTANCE) else channel.send(AuthState(result))
            }
        }
    }
}
