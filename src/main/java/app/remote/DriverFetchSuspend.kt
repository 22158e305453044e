/*
 * Turns one driver-info HTTP response into exactly one message on the producer channel, chosen by
 * status code. A 200 body is decoded as DriverModel and sent as SuccessResponse, and every other
 * status sends UriStateG wrapping an ErrorResultModel. For 302 and 401 the error text comes from
 * the body's "message": field when present, and otherwise a fixed key is used.
 */
package app.remote

import app.storage.SuccessResponse
import app.storage.UriStateG
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.DriverModel
import remote.dto.models.ErrorResultModel

internal suspend fun driverFetchSuspend(
    client: ProducerScope<Any>,
    response: HttpResponse
) {
    when (response.status.value) {
        200 -> {
            val driver = response.body<DriverModel>()
            client.send(SuccessResponse(driver))
        }

        302 -> {
            // The text after the first "message":, with quotes and closing braces removed, becomes
            // the error text, so {"message":"expired"} yields expired. A body without that field
            // sends the key userDeactivate instead.
            if (response.body<String>().contains("\"message\":"))
                client.send(
                    UriStateG(
                        ErrorResultModel(
                            response.body<String>().split("\"message\":")[1]
                                .replace("\"", "").replace("}", ""),
                            302
                        )
                    )
                )
            else client.send(UriStateG(ErrorResultModel("userDeactivate", 302)))
        }

        401 -> {
            // This uses the same message extraction as the 302 branch, but falls back to the key
            // invalidToken.
            if (response.body<String>().contains("\"message\":"))
                client.send(
                    UriStateG(
                        ErrorResultModel(
                            response.body<String>().split("\"message\":")[1]
                                .replace("\"", "").replace("}", ""),
                            401
                        )
                    )
                )
            else client.send(UriStateG(ErrorResultModel("invalidToken", 401)))
        }

        else -> {
            // Other statuses send an error, reported as 500 when the body mentions traceId, else
            // with their own status.
            if (response.body<String>().contains("traceId"))
                client.send(
                    UriStateG(
                        ErrorResultModel(
                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                            500
                        )
                    )
                )
            else client.send(UriStateG(ErrorResultModel("خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", response.status.value)))
        }
    }
}
