/*
 * Turns a Ktor response for the student list into one item on the producer channel: a ListHolderB
 * holding the parsed StudentModel list on success, otherwise an ObjectHolderA wrapping an
 * ErrorResultModel. The status code picks one of three local handlers, and each branch sends
 * exactly one item. Error text is pulled from the raw body by string splitting, not JSON parsing.
 */
package app.remote

import app.storage.ListHolderB
import app.storage.ObjectHolderA
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.StudentModel

//*زیر ماژول اطلاعات دانشجویان*
suspend fun StudentListFetcher(response: HttpResponse, flowCollector: ProducerScope<Any?>) {

    suspend fun body_2xx() {

        // The body is deserialized directly into the student list, so a body that does not match
        // StudentModel fails here instead of becoming an ErrorResultModel.
        val data: List<StudentModel> = response.body()

        flowCollector.send(ListHolderB(data))

    }

    suspend fun body_5xx(response: HttpResponse, flowCollector: ProducerScope<Any?>) {

        val parseError: String = response.body()

        // A body containing traceId counts as an internal server error and gets a fixed
        // wait-and-retry message with the real status code.
        if ("traceId" in parseError) /*خطای درونی سرور*/ {

            flowCollector.send(
                ObjectHolderA(
                    ErrorResultModel(
                        "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                        response.status.value
                    )
                )
            )

        } else /*درخواست ارسال شده با خطای 5xx مواجه شده*/ {

            val body: String = response.body()

            if ("\"message\":" in body) /*بررسی مقدار کلید پیام خطا*/ {

                val body: String = response.body()

                var status_code: Int = response.status.value

                // An "invalid:" marker carries a three-digit code that replaces the HTTP status if
                // it parses.
                if ("invalid:" in body) /*بررسی مقدار کلید کد خطای متوسط سرور*/ {

                    val body: String = response.body()

                    // Example: a tail of " 422 bad" after the split loses its first character to
                    // drop(1), and take(3) yields "422"; a non-numeric slice keeps the HTTP
                    // status.
                    val result: String = body.split("invalid:")[1].drop(1).take(3)

                    status_code = result.toIntOrNull() ?: status_code

                }

                val body_2: String = response.body()

                // Keeps the text after the first "message": key and strips every quote and closing
                // brace, so {"message":"Try later"} becomes Try later.
                val result: String =
                    body_2.split("\"message\":")[1].replace("\"", "").replace("}", "")

                flowCollector.send(ObjectHolderA(ErrorResultModel(result, status_code)))

            } else {

                // A 5xx body with neither traceId nor a message key is reported as a connectivity
                // problem with code 599, whatever the real status was.
                flowCollector.send(
                    ObjectHolderA(
                        ErrorResultModel(
                            "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                            599
                        )
                    )
                )

            }

        }

    }

    // Receives every status outside 200..299 and 500..599, so 1xx and 3xx codes arrive here along
    // with 4xx.
    suspend fun body_4xx() {

        when (response.status.value) {
            // For 401 the extracted message is kept with status 401; without a message key a fixed
            // sign-in-again prompt is sent.
            401 -> /*خطای توکن منقضی شده*/ {

                val body: String = response.body()

                if ("\"message\":" in body) /*بررسی مقدار کلید پیام خطا*/ {

                    val status_code = response.status.value

                    val body: String = response.body()

                    flowCollector.send(
                        ObjectHolderA(
                            ErrorResultModel(
                                body.split("\"message\":")[1].replace("\"", "")
                                    .replace("}", ""), status_code
                            )
                        ),
                    )

                } else flowCollector.send(
                    ObjectHolderA(
                        ErrorResultModel(
                            "لطفا دوباره وارد شوید.",
                            response.status.value
                        )
                    )
                )

            }

            else -> {

                val body: String = response.body()

                if ("\"message\":" in body) /*بدنه پاسخ دارای کلید پیام خطا است*/ {

                    val body: String = response.body()

                    if ("invalid:" in body) /*بررسی مقدار کلید کد خطای متوسط سرور*/ {

                        val body: String = response.body()

                        // Same three-character slice as in body_5xx, but an unparsable code falls
                        // back to 500 instead of the HTTP status.
                        val result: Int = body.split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500

                        val body_2: String = response.body()

                        flowCollector.send(
                            ObjectHolderA(
                                ErrorResultModel(
                                    body_2.split("\"message\":")[1].replace("\"", "")
                                        .replace("}", ""), result
                                )
                            ),
                        )

                    } else /*بدنه پاسخ درخواست فاقد کلید کد خطای متوسط سرور است*/ {

                        // Without an "invalid:" marker the extracted message is always paired with
                        // code 500.
                        val body_3: String = response.body()

                        flowCollector.send(
                            ObjectHolderA(
                                ErrorResultModel(
                                    body_3.split("\"message\":")[1].replace("\"", "")
                                        .replace("}", ""), 500
                                )
                            )
                        )

                    }

                } else /*بدنه پاسخ فاقد کلید پیام خطا است*/ {

                    val parseError: String = response.body()

                    // With no message key, traceId selects a fixed server message with 500;
                    // otherwise the connectivity message with 599 is sent.
                    when ("traceId" in parseError) {
                        true -> /*خطای درونی سرور*/ flowCollector.send(
                            ObjectHolderA(
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500
                                )
                            )
                        )

                        false -> /*خطا در شبکه*/ flowCollector.send(
                            ObjectHolderA(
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

    }

    // Example: 204 goes to body_2xx, 503 goes to body_5xx, and both 404 and 302 fall through to
    // body_4xx.
    when (response.status.value) {

        in 200..299 -> /*درخواست با موفقیت انجام شده*/ body_2xx()

        in 500..599 -> /*سرور با خطا مواجه شده*/ body_5xx(response, flowCollector)

        else -> /*سایر کدهای وضعیت*/ body_4xx()

    }

}
