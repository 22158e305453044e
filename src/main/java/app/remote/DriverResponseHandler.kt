/*
 * Turns a driver response into a state. A 200 is decoded to DriverModel and sent as PendingState.
 * For any other status the body is read as text, and only a body containing traceId produces an
 * ApiError with a fixed network message and status 500.
 */
package app.remote

import app.body.BodyRequest
import app.storage.ApiError
import app.storage.PendingState
import kotlin.reflect.javaType
import remote.dto.models.DriverModel
import remote.dto.models.ErrorResultModel

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun DriverResponseHandler(
    response: io.ktor.client.statement.HttpResponse,
    collector: kotlinx.coroutines.channels.ProducerScope<Any>,
) {
    // Each state goes to the producer's channel.
    val status = response.status
    // Every status other than 200, including 401, goes to the else branch.
    when(status.value) {
        200 -> {
            val body = response.call
                .bodyNullable(
                    BodyRequest(
                        DriverModel::class,
                        kotlin.reflect.typeOf<DriverModel>().javaType,
                        kotlin.reflect.typeOf<DriverModel>()
                    )
                ) as DriverModel
            collector.send(PendingState(body))
        }
        else -> {
            val body = response.call
                .bodyNullable(
                    BodyRequest(
                        String::class,
                        kotlin.reflect.typeOf<String>().javaType,
                        kotlin.reflect.typeOf<String>()
                    )
                ) as String
            // A non-200 body without traceId sends nothing, so the collector gets no state for
            // that response.
            if (body.contains("traceId")) {
                collector.send(
                    ApiError(
                        ErrorResultModel(
                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                            500,
                        )
                    )
                )
            }
        }
    }
}
