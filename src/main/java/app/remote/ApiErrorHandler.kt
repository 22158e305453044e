/*
 * Turns one HTTP response into a single state sent on a channel. A 2xx status sends an
 * UnknownState, and error statuses send an ErrorResultState holding a message and a code. The
 * status picks a branch. Each error branch reads the body as plain text and searches it for fixed
 * substrings instead of parsing JSON. When the body has a "message": key, the text after it
 * becomes the message; otherwise a fixed Persian text is sent. Each path that finishes sends one
 * value.
 */
package app.remote

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import app.storage.ErrorResultState
import app.storage.UnknownState
import kotlinx.coroutines.channels.Channel
import remote.dto.models.ErrorResultModel

/**
 * Suspends both while reading the body and in Channel.send, so with a full or rendezvous channel
 * it waits until a receiver takes the value.
 */
suspend fun ApiErrorHandler(response:HttpResponse , collector: Channel<Any>){

    when (response.status.value) {
        in 200..299 -> {
            // موفقیت
            collector.send(UnknownState())
        }

        in 500..599 -> {
            // خطای سرور
            val body = response.body<String>()
            // A "traceId" anywhere in the body wins over any "message" key: it gets the fixed
            // server text and keeps the real 5xx status.
            if(body.contains("traceId")){
                collector.send(
                    ErrorResultState(
                        ErrorResultModel(
                            "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                            response.status.value
                        )
                    )
                )
                return
            }
            val body2 = response.body<String>()
            // This fallback always reports 599 whatever the actual 5xx status was, so a 503 with
            // body "oops" yields code 599.
            if(!body2.contains("\"message\":")){
                collector.send(
                    ErrorResultState(
                        ErrorResultModel(
                            "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                            599
                        )
                    )
                )
                return
            }

            val body3 = response.body<String>()
            // The code stays the response status unless the body contains "invalid:", in which
            // case it is read from the text after that marker.
            val code=if(!body3.contains("invalid:")){
                val status1=response.status.value
                val status=status1
                status
            }else{
                val body4 = response.body<String>()
                // Skips the one character after "invalid:" and reads the next three as the status,
                // so "invalid: 422" gives 422. If they are not a number, the response status code is
                // kept.
                val status1=body4.split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: response.status.value
                val status=status1
                status
            }
            val body5 = response.body<String>()
            // Takes everything after the first "message": and strips every double quote and
            // closing brace. {"message":"Down"} gives Down, but any later fields stay in the text:
            // {"message":"x","id":1} gives x,id:1.
            val msg=body5.split("\"message\":")[1].replace("\"","").replace("}","")

            collector.send(
                ErrorResultState(
                    ErrorResultModel(
                        msg,
                        code
                    )
                )
            )
        }

        // 401 and 403 share one fallback text asking the user to sign in again, and both keep the
        // real status as the code.
        401, 403 -> {
            val body =
                response.body<String>()
            if(!body.contains("\"message\":")){
                collector.send(
                    ErrorResultState(
                        ErrorResultModel(
                            "لطفا دوباره وارد شوید.",
                            response.status.value
                        )
                    )
                )
                return
            }
            val body2 = response.body<String>()
            val message =body2.split("\"message\":")[1].replace("\"","").replace("}","")

            collector.send(
                ErrorResultState(
                    ErrorResultModel(
                        message,
                        response.status.value
                    )
                )
            )
        }
        // With a "message" key, the parsed text is sent with the real status 400. Without one, a
        // fixed text is sent instead.
        400->{
            val body =
                response.body<String>()
            if(!body.contains("\"message\":")){
                collector.send(
                    ErrorResultState(
                        ErrorResultModel(
                            "خطایی در هنگام ارسال آفلاین رخ داد.",
                            response.status.value
                        )
                    )
                )
                return
            }
            val body2 = response.body<String>()
            val message =body2.split("\"message\":")[1].replace("\"","").replace("}","")

            collector.send(
                ErrorResultState(
                    ErrorResultModel(
                        message,
                        response.status.value
                    )
                )
            )
        }
        // Same handling as 400: the parsed message or the fixed fallback, always with the real
        // status 405.
        405->{
            val body =
                response.body<String>()
            if(!body.contains("\"message\":")){
                collector.send(
                    ErrorResultState(
                        ErrorResultModel(
                            "خطایی در هنگام ارسال آفلاین رخ داد.",
                            response.status.value
                        )
                    )
                )
                return
            }
            val body2 = response.body<String>()
            val message =body2.split("\"message\":")[1].replace("\"","").replace("}","")

            collector.send(
                ErrorResultState(
                    ErrorResultModel(
                        message,
                        response.status.value
                    )
                )
            )
        }
        else -> {
            // خطاهای دیگر
            val body =
                response.body<String>()
            // Covers every status not matched above, such as 3xx or other 4xx codes. Without a
            // "message" key, a body containing "traceId" is reported as code 500; otherwise the
            // real status is kept.
            if(!body.contains("\"message\":")){
                val body2 = response.body<String>()
                if(body2.contains("traceId")){
                    collector.send(
                        ErrorResultState(
                            ErrorResultModel(
                                "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                                500
                            )
                        )
                    )
                    return
                }
                collector.send(
                    ErrorResultState(
                        ErrorResultModel(
                            "خطایی در هنگام ارسال آفلاین رخ داد.",
                            response.status.value
                        )
                    )
                )
                return
            }
            val body5 = response.body<String>()
            // Unlike the 5xx branch, the default here is 500 rather than the response status, so a
            // 404 with a message and no "invalid:" is reported as 500.
            val code=if(!body5.contains("invalid:")){
                val status1=500
                val status=status1
                status
            }else{
                val body4 = response.body<String>()
                // Reads three characters after skipping one past "invalid:". "invalid: 409" gives
                // 409, while "invalid: ab" is not a number and falls back to 500.
                val status1=body4.split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                val status=status1
                status
            }
            val body3 = response.body<String>()
            // Parsed the same way as in the 5xx branch, so trailing fields after the message
            // remain in the text.
            val msg=body3.split("\"message\":")[1].replace("\"","").replace("}","")

            collector.send(
                ErrorResultState(
                    ErrorResultModel(
                        msg,
                        code
                    )
                )
            )
        }
    }
}
