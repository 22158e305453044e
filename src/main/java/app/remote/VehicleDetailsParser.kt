/*
 * Converts a vehicle-details HTTP response into a state on the channel: a 200 body is decoded as
 * VehicleDetailsResult and sent in ConnectionState, and any other status sends an ErrorState. The
 * error's text and code come from the body when it has a message field. Otherwise the text is
 * fixed, with code 500 for a body containing traceId and 599 for the rest.
 */
package app.remote

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.VehicleDetailsResult
import app.storage.ErrorState
import app.storage.StoreResult
import app.storage.ConnectionState

class VehicleDetailsParser(private val channel: ProducerScope<Any>) {
    suspend operator fun invoke(response: HttpResponse) {
        if (response.status.value == 200) {
            val result = response.body<VehicleDetailsResult>()
            channel.send(ConnectionState(result))
        } else {
            // Checks for the message key with its colon, so the split below always has a second
            // part.
            if (response.body<String>().contains("\"message\":")) {
                // A status code may follow the "invalid:" marker in the body.
                val status = if (response.body<String>().contains("invalid:")) {
                    // Skips one character after "invalid:" and parses the next three. For example,
                    // "invalid: 404" gives 404. Falls back to 500 if they are not a number.
                    response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                } else {
                    // Without the marker, the response's own HTTP status is not used; the code is
                    // 500.
                    500
                }
                // Text after the first message key, with quotes and braces removed:
                // {"message":"x"} gives x.
                val errorText = response.body<String>().split("\"message\":")[1]
                    .replace("\"", "")
                    .replace("}", "")
                channel.send(
                    ErrorState(
                        ErrorResultModel(
                            errorText,
                            status
                        )
                    )
                )
            } else if (response.body<String>().contains("traceId")) {
                channel.send(
                    ErrorState(
                        ErrorResultModel(
                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                            500
                        )
                    )
                )
            } else {
                channel.send(
                    ErrorState(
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
