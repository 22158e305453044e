/*
 * Turns one HTTP response into a single state object sent on a producer channel, so a collecting
 * flow sees decoded bank details or an error or status marker rather than the raw response. The
 * status code picks the branch. For any status other than 200, 401 and 404, the body text is
 * scanned for a JSON message field to build an ErrorResultModel. An exception thrown while
 * handling becomes a fixed error with code 520.
 */
package app.remote

import io.ktor.client.statement.HttpResponse
import app.body.BodyRequest
import app.storage.FileStateA
import app.storage.IdentityState
import app.storage.WrapperState
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.BankDetailsResult
import remote.dto.models.ErrorResultModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Used as a function value so a flow can hand each response to invoke; every branch ends in a send
 * on the channel.
 */
class BankDetailsFetch(private val channel: ProducerScope<Any>) : suspend (HttpResponse) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(res: HttpResponse) {
        try {
            if (res.status.value == 200) {

                val resultType = typeOf<BankDetailsResult>()
                // The cast needs a non-null body, so a null or failed decode throws and ends in
                // the 520 branch below.
                val bodyResult = res.call.bodyNullable(BodyRequest(BankDetailsResult::class, resultType.javaType, resultType)) as BankDetailsResult
                return channel.send(FileStateA(bodyResult))
            } else if (res.status.value == 401) {
                return channel.send(WrapperState("invalidToken"))
            } else if (res.status.value == 404) {
                return channel.send(IdentityState.INSTANCE)
            } else {
                // An unreadable body becomes an empty string, which matches neither marker below
                // and so falls to the generic message with the HTTP status.
                val resBody = try {
                    val stringType = typeOf<String>()
                    val body = res.call.bodyNullable(BodyRequest(String::class, stringType.javaType, stringType)) as String
                    body
                } catch (e: Throwable) {
                    ""
                }

                if (resBody.contains("\"message\":")) {
                    // the error code is the three characters following the "invalid:" marker
                    val errCode =
                        try {
                            if (resBody.contains("invalid:")) {
                                // For a body holding invalid: 404, the text after the marker is "
                                // 404", substring(1, 4) gives "404" and the code becomes 404. A
                                // non-numeric or too short piece throws and falls back to the HTTP
                                // status.
                                val body1 = resBody.split("invalid:")[1].substring(1, 4).toInt()
                                body1
                            } else {
                                res.status.value
                            }

                        } catch (e: Throwable) {
                            res.status.value
                        }
                    // Keeps the text between the first message key and any later one, with quotes
                    // and braces removed, so {"message":"Bad id"} gives Bad id.
                    val err = resBody.split("\"message\":")[1].replace("\"", "").replace("}", "")
                    // A 404 code found in the body is handled like an HTTP 404.
                    if (errCode == 404) {
                        return channel.send(IdentityState.INSTANCE)
                    } else {
                        return channel.send(
                            WrapperState(
                                ErrorResultModel(
                                    err,
                                    errCode
                                )
                            )
                        )
                    }
                } else if (resBody.contains("traceId")) {
                    return channel.send(
                        WrapperState(
                            ErrorResultModel(
                                "خطا در اتصال به شبکه" + "؛ " + "کمی صبر کنید و دوباره تلاش کنید",
                                500
                            )
                        )
                    )
                } else {
                    val responseString = "خطا در دریافت اطلاعات" + "؛ " + "دوباره " + "تلاش کنید"
                    return channel.send(
                        WrapperState(
                            ErrorResultModel(
                                responseString,
                                res.status.value
                            )
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // Catches decoding and parsing failures from the branches above; Throwables that are
            // not Exceptions still propagate.
            return channel.send(
                WrapperState(
                    ErrorResultModel(
                        "خطا در پردازش پاسخ سرور؛ دوباره تلاش کنید",
                        520
                    )
                )
            )
        }
    }


}
