package app.remote

import app.body.BodyRequest
import app.storage.MessageStateA
import app.storage.UriStateE
import kotlin.reflect.javaType
import remote.dto.models.DriverModel
import remote.dto.models.ErrorResultModel

/**
 * Maps one HTTP response to exactly one state on the collector. The collector must be a j8.n_2, or
 * the cast throws.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun DriverLoadAction(
    response: o6.b_2,
    collector: j8.o_2,
) {
    val status = response.j()
    when {
        status.r == 200 -> {
            val body = response.c()
                .b(
                    BodyRequest(
                        DriverModel::class,
                        kotlin.reflect.typeOf<DriverModel>().javaType,
                        kotlin.reflect.typeOf<DriverModel>()
                    )
                ) as DriverModel
            (collector as j8.n_2).u.u(MessageStateA(body))
        }
        // A 401 gets a fixed message but keeps its real status code.
        status.r == 401 -> {
            val statusError = response.j()
            (collector as j8.n_2).u.u(
                UriStateE(
                    ErrorResultModel(
                        message = "لطفا دوباره وارد شوید.", statusError.r)
                )
            )
        }
        else -> {
            val body= response.c()
                .b(
                    BodyRequest(
                        String::class,
                        kotlin.reflect.typeOf<String>().javaType,
                        kotlin.reflect.typeOf<String>()
                    )
                ) as String
            // Any body containing "traceId" is reported with a fixed message and status 500,
            // whatever the actual status was.
            val errorMessage: ErrorResultModel = if (body.contains("traceId")) {
                ErrorResultModel(
                    message = "خطا در ارسال اطلاعات؛ کمی صبر کنید و دوباره تلاش کنید",
                    statusCode = 500,
                )
            } else {
                // Otherwise the real status is kept. The message comes from the body, or is a
                // fixed text when there is no "message" key.
                val getStatus = response.j().r
                val getBody = response.c()
                    .b(
                        BodyRequest(
                            String::class,
                            kotlin.reflect.typeOf<String>().javaType,
                            kotlin.reflect.typeOf<String>()
                        )
                    ) as String
                ErrorResultModel(
                    message =
                        if (!getBody.contains("\"message\"")) {
                            "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید"
                        } else {
                            // Example: {"message":"Bad input"} splits into {" and "Bad input"},
                            // and the second part becomes Bad input.
                            val body = response.c()
                                .b(
                                    BodyRequest(
                                        String::class,
                                        kotlin.reflect.typeOf<String>().javaType,
                                        kotlin.reflect.typeOf<String>()
                                    )
                                ) as String
                            // Takes the value after the "message" key and strips quotes and braces
                            body.split("\"message\":")[1]
                                .replace("\"", "")
                                .replace("}", "")
                        },
                    statusCode = getStatus,
                )
            }
            (collector as j8.n_2).u.u(UriStateE(errorMessage))
        }
    }
}
