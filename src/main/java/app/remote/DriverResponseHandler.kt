package app.remote

import app.body.BodyRequest
import app.storage.ApiError
import app.storage.PendingState
import kotlin.reflect.javaType
import remote.dto.models.DriverModel
import remote.dto.models.ErrorResultModel

/**
 * A 200 here emits PendingState, and errors are emitted as ApiError.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun DriverResponseHandler(
    response: o6.b_2,
    collector: j8.o_2,
) {
    // The collector must be a j8.n_2, or the cast throws.
    val status = response.j()
    when(status.r) {
        200 -> {
            val body = response.c()
                .b(
                    BodyRequest(
                        DriverModel::class,
                        kotlin.reflect.typeOf<DriverModel>().javaType,
                        kotlin.reflect.typeOf<DriverModel>()
                    )
                ) as DriverModel
            (collector as j8.n_2).u.u(PendingState(body))
        }
        else -> {
            val body = response.c()
                .b(
                    BodyRequest(
                        String::class,
                        kotlin.reflect.typeOf<String>().javaType,
                        kotlin.reflect.typeOf<String>()
                    )
                ) as String
            // Only bodies containing "traceId" emit anything, always with status 500. Any other
            // non-200 response emits no state.
            if (body.contains("traceId")) {
                (collector as j8.n_2).u.u(
                    ApiError(
                        ErrorResultModel(
                            message =
                                "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                            statusCode = 500,
                        )
                    )
                )
            }
        }
    }
}
