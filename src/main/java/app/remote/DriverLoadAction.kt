/*
 * Sorts a login response by status and body. A 200 whose text lacks a token key gives EmptyResult.
 * A 200 with a token is decoded to DriverModel and sent as MessageStateA. Every other status
 * becomes UriStateE carrying an ErrorResultModel whose text depends on what the body contains.
 */
package app.remote

import app.body.BodyRequest
import app.storage.MessageStateA
import app.storage.UriStateE
import io.ktor.client.statement.bodyAsText
import results.EmptyResult
import kotlin.reflect.javaType
import remote.dto.models.DriverModel
import remote.dto.models.ErrorResultModel

/**
 * Maps one HTTP response to exactly one state on the producer's channel; send suspends while
 * the channel is full.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun DriverLoadAction(
    response: io.ktor.client.statement.HttpResponse,
    collector: kotlinx.coroutines.channels.ProducerScope<Any>,
) {
    val status = response.status
    when {
        // A 200 without a driver (the server's {"message":"contractorRequired"}): registered, the contractor step comes next.
        status.value == 200 && !response.bodyAsText().contains("\"token\"") -> collector.send(EmptyResult.INSTANCE)
        // This branch is reached only when the body text contains "token", so the decode expects a
        // full driver object.
        status.value == 200 -> {
            val body = response.call
                .bodyNullable(
                    BodyRequest(
                        DriverModel::class,
                        kotlin.reflect.typeOf<DriverModel>().javaType,
                        kotlin.reflect.typeOf<DriverModel>()
                    )
                ) as DriverModel
            collector.send(MessageStateA(body))
        }
        // A 401 always yields the fixed re-login message with status 401, and the body is never
        // read.
        status.value == 401 -> {
            val statusError = response.status
            collector.send(
                UriStateE(
                    ErrorResultModel(
                        "لطفا دوباره وارد شوید.", statusError.value)
                )
            )
        }
        else -> {
            val body= response.call
                .bodyNullable(
                    BodyRequest(
                        String::class,
                        kotlin.reflect.typeOf<String>().javaType,
                        kotlin.reflect.typeOf<String>()
                    )
                ) as String
            // A body that mentions traceId yields a fixed retry message with status 500 whatever
            // the real status was, so a 400 carrying traceId is reported as 500.
            val errorMessage: ErrorResultModel = if (body.contains("traceId")) {
                ErrorResultModel(
                    "خطا در ارسال اطلاعات؛ کمی صبر کنید و دوباره تلاش کنید",
                    500,
                )
            } else {
                // Otherwise the real status is kept, and a body with no "message" key gets a fixed
                // connection message.
                val getStatus = response.status.value
                val getBody = response.call
                    .bodyNullable(
                        BodyRequest(
                            String::class,
                            kotlin.reflect.typeOf<String>().javaType,
                            kotlin.reflect.typeOf<String>()
                        )
                    ) as String
                ErrorResultModel(
                    if (!getBody.contains("\"message\"")) {
                            "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید"
                        } else {
                            // For {"message":"bad input"} the split gives ["{", "\"bad input\"}"],
                            // which leaves bad input. For {"message":"x","code":3} the text
                            // becomes x,code:3, since only quotes and braces are removed.
                            val body = response.call
                                .bodyNullable(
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
                    getStatus,
                )
            }
            collector.send(UriStateE(errorMessage))
        }
    }
}
