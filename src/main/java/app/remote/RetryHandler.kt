/*
 * Turns each HTTP response collected from a flow into a result object and sends it to a producer
 * channel, with the constructor's mode choosing which result family is built. emit hands the
 * response to the suspending output, which passes its continuation into the two-argument output.
 * That overload either resumes an existing PollContinuation frame or builds a new one holding this
 * handler and the response, then runs answer through frameStep. answer branches on mode and then
 * on the status code, reading the body as text to pull an error message and status out of it. Each
 * path that completes sends one value to the channel.
 */
package app.remote

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.AppLatestVersionResult
import remote.dto.models.ErrorResultModel

/**
 * Collects HTTP responses and sends the parsed result to [channel].
 * [mode] selects the result type: 0 = latest app version, 1 = [UpdateStatus],
 * 2 = [BaseResult], anything else = [MediaCodecMapResult].
 */
class RetryHandler(
    val channel: ProducerScope<Any?>,
    val mode: Int
) : FlowCollector<HttpResponse> {

    /**
     * Delegates to the suspending output and discards whatever it returns.
     */
    override suspend fun emit(value: HttpResponse) {
        output(value)
    }

    /**
     * The JVM name keeps this suspending overload apart from the two-argument overload below,
     * because both would otherwise compile to output(HttpResponse, Continuation).
     */
    @JvmName("outputSuspend")
    suspend fun output(response: HttpResponse): Any? = cps { output(response, it) }

    /** The answer's step in its frame, PollContinuation, which re-enters here with itself (RetryContinuation is a second copy of it). */
    fun output(response: HttpResponse?, completion: Continuation<Any?>): Any? {
        // A call counts as a resumption only when the continuation is already a PollContinuation
        // and its label has the sign bit set. For example, a label of Int.MIN_VALUE + 1 means
        // resumed, and clearing the bit on the next lines leaves 1.
        val resumed = completion is PollContinuation && completion.label and Int.MIN_VALUE != 0
        // On a first call, a fresh frame is built from this handler and the caller's completion.
        val frame = if (resumed) completion as PollContinuation else PollContinuation(this, completion)
        // For resumed frames, the sign bit is removed from the label before stepping, leaving only
        // the step index. New frames store the handler and the response in their own fields
        // instead.
        if (resumed) frame.label -= Int.MIN_VALUE else { frame.handler = this; frame.httpResponse = response }
        // frameStep receives the frame, the resumed flag and the frame's input. The lambda runs
        // answer on the response, which must be non-null here or the !! throws
        // NullPointerException.
        return frameStep(frame, resumed, frame.input) { answer(response!!) }
    }

    /**
     * Chooses the result by mode first and then by status code. Mode 0 sends either the parsed
     * body or null, while every other mode sends a Success or Failure/Fail wrapper, so the
     * receiver never gets the raw response.
     */
    private suspend fun answer(response: HttpResponse) {
        when (mode) {
            0 -> {
                // Only exactly 200 counts as success here, so 201 or 204 send null just as a 404
                // does.
                if (response.status.value != 200)
                    channel.send(null)
                else
                    channel.send(response.body<AppLatestVersionResult>())
            }
            // Mode 1 cases are tried in order: any 2xx, any 5xx, then 401, then everything else.
            // The last case also takes 1xx, 3xx and the other 4xx codes.
            1 -> {
                when (response.status.value) {
                    in 200..299 -> {
                        channel.send(UpdateStatus.Success())
                    }
                    in 500..599 -> {
                        // A body mentioning traceId gets a fixed server-side message and keeps the
                        // real 5xx code, before any JSON message is looked for.
                        var r = response.body<String>()
                        if (r.contains("traceId"))
                            channel.send(UpdateStatus.Failure(ErrorResultModel("خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید", response.status.value)))
                        else {
                            r = response.body<String>()
                            // The message check is a plain substring test for the quoted key
                            // directly followed by a colon. A body with a space before the colon
                            // falls through to the fixed message with code 599.
                            if (r.contains("\"message\":")) {
                                r = response.body<String>()
                                val status = if (r.contains("invalid:"))
                                    // Reads the three characters that follow the one character
                                    // after the first "invalid:". For a body containing "invalid:
                                    // 422 ..." the split gives " 422 ...", and drop(1).take(3)
                                    // gives "422", so the status becomes 422. If they are not a
                                    // number, the response's own status is used instead.
                                    response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: response.status.value
                                else
                                    response.status.value

                                r = response.body<String>()
                                // The message is everything after the first "message": with all
                                // double quotes and closing braces removed, so {"message":"bad
                                // input"} yields bad input.
                                val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")

                                channel.send(UpdateStatus.Failure(ErrorResultModel(message, status)))
                            } else
                                channel.send(UpdateStatus.Failure(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
                        }
                    }
                    // For 401 the response's own code is kept whether or not a message is found.
                    // Without a message, a fixed re-login message is sent.
                    401->{
                        var r = response.body<String>()
                        if (r.contains("\"message\":")) {
                            val status = response.status.value
                            r = response.body<String>()
                            val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")

                            channel.send(UpdateStatus.Failure(ErrorResultModel(message, status)))


                        } else
                            channel.send(UpdateStatus.Failure(ErrorResultModel("لطفا دوباره وارد شوید.", response.status.value)))

                    }
                    else -> {
                        // Outside 2xx, 5xx and 401, the message is tried first and the traceId
                        // test only afterwards, the reverse of the 5xx branch. The fallback status
                        // here is 500 rather than the response's own code.
                        var r = response.body<String>()
                        if (r.contains("\"message\":")) {
                            r = response.body<String>()
                            val status = if (r.contains("invalid:"))
                                // A 404 whose body holds invalid: 409 reports 409, not 404.
                                response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                            else
                                500

                            r = response.body<String>()
                            val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")

                            channel.send(UpdateStatus.Failure(ErrorResultModel(message, status)))
                        } else {
                            r = response.body<String>()
                            // Without a message, a traceId body yields 500 and anything else the
                            // fixed code 599, the same code the 5xx branches use when no message
                            // is found.
                            if (r.contains("traceId"))
                                channel.send(UpdateStatus.Failure(ErrorResultModel("خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500)))
                            else
                                channel.send(UpdateStatus.Failure(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
                        }
                    }
                }
            }
            // Mode 2 uses the same status rules as mode 1 but wraps its results in BaseResult.
            2 -> parseErrorResponse(response)
            else -> {
                // Every other mode sends a single MediaCodecMapResult chosen by the when
                // expression below. Each branch therefore evaluates to a result rather than
                // sending it itself.
                channel.send(
                    when (response.status.value) {
                        in 200..299 -> MediaCodecMapResult.Success()
                        in 500..599 -> {
                            var r = response.body<String>()
                            if (r.contains("traceId"))
                                MediaCodecMapResult.Fail(
                                    ErrorResultModel(
                                        "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                        response.status.value
                                    )
                                )
                            else {
                                r = response.body<String>()
                                if (r.contains("\"message\":")) {
                                    r = response.body<String>()
                                    val status = if (r.contains("invalid:"))
                                        response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: response.status.value
                                    else
                                        response.status.value

                                    r = response.body<String>()
                                    val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")
                                    MediaCodecMapResult.Fail(
                                        ErrorResultModel(
                                            message,
                                            status
                                        )
                                    )
                                } else
                                    MediaCodecMapResult.Fail(
                                        ErrorResultModel(
                                            "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                            599
                                        )
                                    )
                            }
                        }
                        // 400 has its own branch so that a body without a message still yields
                        // code 400 with a fixed offline-sending message, instead of the generic
                        // 500 or 599.
                        400 -> {
                            var r = response.body<String>()
                            if (r.contains("\"message\":")) {
                                val status = response.status.value
                                r = response.body<String>()
                                val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")

                                MediaCodecMapResult.Fail(
                                    errorResult = ErrorResultModel(message, status)
                                )
                            } else
                                MediaCodecMapResult.Fail(
                                    errorResult = ErrorResultModel("خطایی در هنگام ارسال آفلاین رخ داد.", 400)
                                )

                        }
                        // 401 and 403 share one branch. Both keep their own code and fall back to
                        // a fixed re-login message.
                        401,403 -> {
                            var r = response.body<String>()
                            if (r.contains("\"message\":")) {
                                val status = response.status.value
                                r = response.body<String>()
                                val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")

                                MediaCodecMapResult.Fail(
                                    errorResult = ErrorResultModel(message, status)
                                )
                            } else
                                MediaCodecMapResult.Fail(
                                    errorResult = ErrorResultModel(
                                        "لطفا دوباره وارد شوید.",
                                        response.status.value
                                    )
                                )
                        }
                        // 405 mirrors the 400 branch, with its own fixed message and code 405.
                        405->{
                            var r = response.body<String>()
                            if (r.contains("\"message\":")) {
                                val status = response.status.value
                                r = response.body<String>()
                                val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")

                                MediaCodecMapResult.Fail(
                                    errorResult = ErrorResultModel(message, status)
                                )
                            } else
                                MediaCodecMapResult.Fail(
                                    errorResult = ErrorResultModel("خطایی در ارسال آفلاین رخ داد.", 405)
                                )

                        }
                        else -> {
                            // Codes not matched above, such as 1xx, 3xx and other 4xx, follow the
                            // same order as mode 1's catch-all: message first, then traceId, with
                            // fallbacks 500 and 599.
                            var r = response.body<String>()
                            if (r.contains("\"message\":")) {
                                r = response.body<String>()
                                val status = if (r.contains("invalid:"))
                                    // Same three-digit extraction after "invalid:" as in the 5xx
                                    // branch; if they are not a number, 500 is used.
                                    response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                                else
                                    500

                                r = response.body<String>()
                                val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")
                                MediaCodecMapResult.Fail(
                                    ErrorResultModel(
                                        message,
                                        status
                                    )
                                )
                            } else {
                                r = response.body<String>()
                                if (r.contains("traceId"))
                                    MediaCodecMapResult.Fail(
                                        ErrorResultModel(
                                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                                            500
                                        )
                                    )
                                else
                                    MediaCodecMapResult.Fail(
                                        ErrorResultModel(
                                            "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                            599
                                        )
                                    )
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Builds BaseResult values with the same status ranges, message parsing and fallback codes as
     * mode 1 in answer, sending one result per response.
     */
    private suspend fun parseErrorResponse(response: HttpResponse) {
        when (response.status.value) {

            in 200..299 -> {
                // Any 2xx is success regardless of body, which is never read on this path.
                channel.send(BaseResult.Success())
            }

            in 500..599 -> {

                var r = response.body<String>()
                // As in the other 5xx branches, traceId wins over a message and the real 5xx code
                // is kept.
                if (r.contains("traceId"))
                    channel.send(
                        BaseResult.Fail(
                            ErrorResultModel(
                                "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                response.status.value
                            )
                        )
                    )
                else {
                    r = response.body<String>()
                    if (r.contains("\"message\":")) {
                        r = response.body<String>()
                        val status = if (r.contains("invalid:"))
                            // For a 502 whose body holds invalid: 503, 503 is reported. If no
                            // number follows invalid:, 502 stays.
                            response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: response.status.value
                        else
                            response.status.value

                        r = response.body<String>()
                        val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")
                        channel.send(
                            BaseResult.Fail(
                                ErrorResultModel(
                                    message,
                                    status
                                )
                            )
                        )
                    } else
                        channel.send(
                            BaseResult.Fail(
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599
                                )
                            )
                        )
                }
            }

            // Only 401 gets the re-login fallback here; 403 and other 4xx codes go to the
            // catch-all branch below.
            401 -> {
                var r = response.body<String>()
                if (r.contains("\"message\":")) {
                    val status = response.status.value
                    r = response.body<String>()
                    val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")

                    channel.send(BaseResult.Fail(ErrorResultModel(message, status)))
                } else
                    channel.send(
                        BaseResult.Fail(
                            ErrorResultModel(
                                "لطفا دوباره وارد شوید.",
                                response.status.value
                            )
                        )
                    )

            }
            else -> {
                var r = response.body<String>()
                if (r.contains("\"message\":")) {
                    r = response.body<String>()
                    val status = if (r.contains("invalid:"))
                        // When the text after invalid: is not a number, the status falls back to
                        // 500, matching the other catch-all branches.
                        response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                    else
                        500

                    r = response.body<String>()
                    val message = r.split("\"message\":")[1].replace("\"", "").replace("}", "")
                    channel.send(
                        BaseResult.Fail(
                            ErrorResultModel(
                                message,
                                status
                            )
                        )
                    )
                } else {
                    r = response.body<String>()
                    // With no message, traceId gives code 500 and any other body gives 599.
                    if (r.contains("traceId"))
                        channel.send(
                            BaseResult.Fail(
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500
                                )
                            )
                        )
                    else
                        channel.send(
                            BaseResult.Fail(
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
