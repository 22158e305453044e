/*
 * Turns a vehicle inquiry HTTP response into one state sent on the producer channel. A found
 * vehicle becomes ResponseState, and not-found cases become InitState. Anything else becomes
 * SyncState wrapping an ErrorResultModel, which is built by searching the raw body text rather
 * than deserialising it.
 */
package app.remote

import app.storage.InitState
import app.storage.ResponseState
import app.storage.SyncState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.VehicleInquiryResponse

class VehicleInquiryFetcher(private val emitter: ProducerScope<Any>) {
    suspend operator fun invoke(response: HttpResponse) {
        when (response.status.value) {
            // A 200 whose body has exists false or a null vehicle is handled the same way as a
            // 404.
            200 -> {
                val vehicleData = response.body<VehicleInquiryResponse>()
                if (vehicleData.exists && vehicleData.vehicle != null) {
                    emitter.send(ResponseState(vehicleData.vehicle))
                } else {
                    emitter.send(InitState.INSTANCE)
                }
            }
            404 -> {
                emitter.send(InitState.INSTANCE)
            }
            else -> {
                // Error bodies carry the text after "message": and, optionally, a status code after invalid:
                val errorMessage = if (response.body<String>().contains(""""message":""")) {
                    // Takes the three characters after the one that follows "invalid:", so
                    // "invalid: 422" gives 422; anything but digits there gives 500.
                    val code = if (response.body<String>().contains("invalid:")) {
                        response.body<String>()
                            .split("invalid:")[1]
                            .drop(1).take(3).toIntOrNull() ?: 500
                    } else 500
                    // The message is the text after the first "message": with every quote and
                    // closing brace removed, so {"message":"bad plate"} gives bad plate.
                    ErrorResultModel(
                        response.body<String>()
                            .split(""""message":""")[1]
                            .replace("\"", "")
                            .replace("}", ""),
                        code
                    )
                } else if (response.body<String>().contains("traceId")) {
                    // A body without "message": but containing traceId gets a fixed Persian
                    // network-error text with code 500, and any other body gets 599.
                    ErrorResultModel(
                        "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                        500
                    )
                } else {
                    ErrorResultModel(
                        "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                        599
                    )
                }
                // A 404 code read from the body, as in "invalid: 404", also resets to InitState
                // instead of reporting an error.
                if (errorMessage.statusCode == 404) emitter.send(InitState.INSTANCE)
                else emitter.send(SyncState(errorMessage))
            }
        }
    }
}
