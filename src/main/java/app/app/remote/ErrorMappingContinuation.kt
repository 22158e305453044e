/*
 * Turns a failed request's Throwable into a single error value and sends it to a coroutine
 * producer, serving as the catch handler of a flow. The class implements the suspend function type
 * (FlowCollector, Throwable) -> Unit, and the caseIndex fixed at construction selects which of 30
 * branches runs, and so which state type wraps the result. Nearly every branch tests the
 * Throwable's message for the substrings traceId, the quoted "message": key and invalid: (plus
 * Status: in two branches). The outcome is a fixed text with code 500, a fixed text with code 599,
 * or text and a code cut out of the message itself. Nothing is kept between calls beyond the two
 * constructor values; each call builds its own model and hands it to emitter.send, so the
 * producer's channel must still be open when the handler runs.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.ErrorResultModel
import storage.ActionErrorState
import app.storage.ApiError
import app.storage.DataState
import app.storage.DefaultConfig
import app.storage.ErrorEmission
import storage.ErrorOutcome
import app.storage.ErrorResultState
import app.storage.ErrorResultWrapper
import storage.ErrorStateHolder
import app.storage.FailureResult
import app.storage.FailureSignalQ
import storage.LoadErrorState
import app.storage.MessagesResultHolder
import app.storage.ObjectHolderA
import app.storage.ObjectHolderC
import app.storage.ObjectHolderD
import app.storage.ObjectStateA
import app.storage.ProfileResponse
import app.storage.RequestState
import app.storage.RetryState
import app.storage.SessionState
import app.storage.SuccessState
import app.storage.UriStateB
import app.storage.UriStateC
import app.storage.UriStateD
import app.storage.UriStateE
import app.storage.UriStateF
import app.storage.UriStateG
import app.storage.ValidState
import app.storage.WrapperState

// Catch handler for a failed request: maps the Throwable's message into an
// error model wrapped in the state type selected by `caseIndex`, and sends it
// to the producer.
class ErrorMappingContinuation(
    @JvmField val emitter: ProducerScope<Any>,
    @JvmField val caseIndex: Int,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * Picks one wrapper type per caseIndex and sends at most one value to the producer. If the
     * Throwable's message is null, every branch except 22 sends nothing. The collector then gets
     * no error state for this failure. A code that does not parse falls back to the branch's
     * default. send suspends until the channel takes the value, and throws if the producer's
     * channel is already closed.
     */
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // In most branches the index picks only the wrapper type, while the tests and texts
        // repeat. Branches 17 to 21 and 24 test for the "message": key positively and default a
        // parsed code to 501. Branches 6, 15 and 16 each have their own order of tests, 13 and 14
        // use a different fixed text for traceId, and 22 skips parsing entirely. Every value
        // outside 0 to 28, negatives included, reaches the final else and is wrapped in
        // ErrorStateHolder.
        when (caseIndex) {
            // Results are wrapped in WrapperState. The three tests run top to bottom and the first
            // match wins, so a message holding both traceId and the "message": key still gets the
            // fixed 500 model and none of its own text.
            0 -> {
                val message = error.message
                if (message != null) {
                    when {
                        // Presence of traceId anywhere in the text is enough. The check is
                        // case-sensitive, so TraceId would not match and would fall through to the
                        // next tests.
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(WrapperState(errorModel))
                        }
                        // Reached when traceId is absent. Without the literal quoted key followed
                        // by a colon there is nothing to cut out, so a fixed text with code 599 is
                        // sent. For example, a message of "timeout" matches neither traceId nor
                        // the key and ends here.
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(WrapperState(errorModel))
                        }
                        else -> {
                            // Three digits are read right after "invalid:", skipping exactly one
                            // character. For example, "... invalid: 422 ..." splits to " 422 ...",
                            // and drop(1).take(3) gives "422", so 422. "invalid:422" with no gap
                            // gives "22" plus the next character, which is 500 unless that
                            // character is a digit. Any other tail that is not a number gives 500.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            // Index 1 exists because this branch runs only once the previous test
                            // has found the key, so split returns at least two parts. The part
                            // after the first key, up to any second key, becomes the text, with
                            // every double quote and every closing brace removed. For example,
                            // {"message":"Bad phone","code":12} yields Bad phone,code:12, because
                            // fields after the message are kept.
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            // Text first, code second: the same argument order used for the fixed
                            // models above, so a receiver reads every model the same way.
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            // The parsed model travels in the same wrapper as the fixed ones, so
                            // the receiver can tell them apart only by the text and code inside.
                            emitter.send(WrapperState(errorModel))
                        }
                    }
                }
            }

            // Same three tests and order as branch 0; every result is wrapped in ObjectHolderC.
            1 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ObjectHolderC(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ObjectHolderC(errorModel))
                        }
                        else -> {
                            // Worked example: for HTTP 401 invalid: 401 {"message":"Expired"} the
                            // part after invalid: is " 401 {...". drop(1) removes the space and
                            // take(3) leaves 401, while the text below becomes Expired.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            // A space after the colon survives the cleanup: "message": "x"} gives
                            // a text that starts with a space, since only quotes and closing
                            // braces are stripped.
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ObjectHolderC(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0, wrapping into DefaultConfig.
            2 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(DefaultConfig(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(DefaultConfig(errorModel))
                        }
                        else -> {
                            // A two-digit code followed by any non-digit fails the parse.
                            // "invalid: 42}" cuts to "42}", toIntOrNull returns null, and the
                            // model gets 500.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            // replace acts on every occurrence, so double quotes written inside
                            // the server's own text disappear along with the JSON delimiters.
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(DefaultConfig(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in UriStateF.
            3 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(UriStateF(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(UriStateF(errorModel))
                        }
                        else -> {
                            // toIntOrNull accepts a leading minus, so "invalid: -12" yields -12.
                            // With one skipped character and a three-character window, a parsed
                            // code always lies between -99 and 999.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(UriStateF(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in ApiError.
            4 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ApiError(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ApiError(errorModel))
                        }
                        else -> {
                            // The searches for invalid: and for the key are independent. The
                            // marker may appear before or after the key, and its digits may even
                            // come from inside the server's text.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            // A string value escaped with backslashes keeps the backslashes after
                            // cleanup, since only quote and closing brace characters are replaced.
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ApiError(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in RequestState.
            5 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(RequestState(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(RequestState(errorModel))
                        }
                        else -> {
                            // Only three characters are kept: "invalid: 4220" gives 422, and the
                            // fourth digit is ignored rather than making the parse fail.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(RequestState(errorModel))
                        }
                    }
                }
            }

            // Own order of tests, wrapped in UriStateG. After traceId, any message containing the
            // key gets the fixed 599 text, the reverse of most branches. Only a message without
            // the key that mentions invalid or Status reaches the code parsing. A message matching
            // none of the three tests sends nothing, so the collector sees no value for that
            // failure.
            6 -> {
                val message = error.message
                if (message != null) {
                    // Mutable default shared by both parsing paths in the third test; a failed
                    // parse keeps it at 500.
                    var statusCode = 500
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(UriStateG(errorModel))
                        }
                        message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(UriStateG(errorModel))
                        }
                        // The words are matched without colons. A message saying invalid or Status
                        // without the colon therefore enters this branch yet keeps statusCode at
                        // 500, since neither colon form is found below.
                        message.contains("invalid") || message.contains("Status") -> {
                            // invalid: is tried first, and the Status: path is skipped whenever
                            // invalid: appears, even if its parse fails: "invalid: x Status: 503"
                            // keeps 500.
                            if (message.contains("invalid:")) {
                                statusCode =
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: statusCode
                            } else if (message.contains("Status:")) {
                                // Same cut as for invalid:, skipping one character and then taking
                                // three, so "Status: 503" gives 503.
                                statusCode =
                                    message
                                        .split("Status:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: statusCode
                            }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(UriStateG(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in MessagesResultHolder.
            7 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(MessagesResultHolder(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(MessagesResultHolder(errorModel))
                        }
                        else -> {
                            // The invalid: search runs over the whole message, including the text
                            // under the key, so words in the server's text can supply or spoil the
                            // code.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            // Closing braces are removed everywhere but opening ones are kept:
                            // "message":{"a":1}} becomes {a:1.
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(MessagesResultHolder(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in ErrorEmission.
            8 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ErrorEmission(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ErrorEmission(errorModel))
                        }
                        else -> {
                            // A message that ends right at "invalid:" splits with an empty last
                            // part, since Kotlin's split keeps trailing empty strings. drop and
                            // take then return empty text, toIntOrNull gives null, and the code is
                            // 500.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            // When the key appears twice, only the part between the first and
                            // second occurrence is kept, so any text after the second key is
                            // dropped.
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ErrorEmission(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in ErrorOutcome.
            9 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ErrorOutcome(errorModel))
                        }
                        // The key must appear exactly as a quoted word directly followed by a
                        // colon. "message" : with a space before the colon is not found, so such a
                        // message gets the fixed 599 model.
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ErrorOutcome(errorModel))
                        }
                        else -> {
                            // Example: HTTP 400 invalid: 400 {"message":"Wrong code"} skips the
                            // traceId and 599 tests and parses 400 here. The text Wrong code is
                            // cut below, so ErrorOutcome carries that text and 400.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ErrorOutcome(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in RetryState.
            10 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(RetryState(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(RetryState(errorModel))
                        }
                        else -> {
                            // contains is case-sensitive, so Invalid: or INVALID: are not found
                            // and such messages keep 500.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(RetryState(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in ValidState.
            11 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ValidState(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ValidState(errorModel))
                        }
                        else -> {
                            // Only the first invalid: counts, because split(...)[1] stops at any
                            // second occurrence. "invalid: 4invalid: 500" therefore yields just 4.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            // If the key is the last thing in the message, the cut part is empty
                            // and the model carries an empty text.
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ValidState(errorModel))
                        }
                    }
                }
            }

            // Same first two tests as branch 0, wrapped in ProfileResponse. In the third case the
            // text comes from a conditional expression whose first arm is the usual cut.
            12 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ProfileResponse(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ProfileResponse(errorModel))
                        }
                        else -> {
                            // Only invalid: is read here. A message with "Status: 404" and no
                            // invalid: still gets 500, unlike branches 6 and 15.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val errorMessage =
                                if (message.contains("\"message\":")) {
                                    message
                                        .split("\"message\":")[1]
                                        .replace("\"", "")
                                        .replace("}", "")
                                } else {
                                    "خطایی در اتصال به شبکه رخ داد. اتصال اینترنت را بررسی کرده و دوباره تلاش کنید"
                                }
                            val errorModel = ErrorResultModel(errorMessage, statusCode)
                            emitter.send(ProfileResponse(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0, wrapped in UriStateE, with its own fixed text for the
            // traceId case.
            13 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            // This fixed text differs from the traceId text used by most branches.
                            // Branch 14 uses the same one, and the code stays 500.
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در ارسال اطلاعات؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(UriStateE(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(UriStateE(errorModel))
                        }
                        else -> {
                            // Example: {"message":"Too many"} with no invalid: yields the model
                            // Too many with code 500.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(UriStateE(errorModel))
                        }
                    }
                }
            }

            // Same as branch 13, including its traceId text, but every result is wrapped in
            // ErrorResultWrapper.
            14 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در ارسال اطلاعات؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ErrorResultWrapper(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ErrorResultWrapper(errorModel))
                        }
                        else -> {
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ErrorResultWrapper(errorModel))
                        }
                    }
                }
            }

            // Wrapped in ObjectHolderD. Unlike branch 0, it also reads a code after Status:, so
            // the tests choose between the key and the two code markers.
            15 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ObjectHolderD(errorModel))
                        }
                        // Both markers must be missing for the fixed 599 model; a message with
                        // Status: but no key moves on to the later tests instead.
                        !message.contains("\"message\":") && !message.contains("Status:") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ObjectHolderD(errorModel))
                        }
                        // Reached only when the key or Status: is present. This test also demands
                        // that neither code marker appear, so the key is the one present, and the
                        // model gets the cut text and code 500.
                        !message.contains("invalid:") && !message.contains("Status:") -> {
                            if (message.contains("\"message\":")) {
                                val statusCode =
                                    if (message.contains("invalid:")) {
                                        message
                                            .split("invalid:")[1]
                                            .drop(1).take(3)
                                            .toIntOrNull() ?: 500
                                    } else {
                                        500
                                    }
                                val msgStart =
                                    message
                                        .split("\"message\":")[1]
                                        .replace("\"", "")
                                        .replace("}", "")
                                val errorModel = ErrorResultModel(msgStart, statusCode)
                                emitter.send(ObjectHolderD(errorModel))
                            } else {
                                emitter.send(ObjectHolderD("unknownError"))
                            }
                        }
                        else -> {
                            // Reached when invalid: or Status: is present. invalid: is tried
                            // first, and a failed parse does not fall back to Status:. "invalid: x
                            // Status: 409" gives 500, while "Status: 409" alone gives 409.
                            val statusCode =
                                when {
                                    message.contains("invalid:") ->
                                        message
                                            .split("invalid:")[1]
                                            .drop(1).take(3)
                                            .toIntOrNull() ?: 500
                                    message.contains("Status:") ->
                                        message
                                            .split("Status:")[1]
                                            .drop(1).take(3)
                                            .toIntOrNull() ?: 500
                                    else -> 500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ObjectHolderD(errorModel))
                        }
                    }
                }
            }

            // Wrapped in ObjectHolderA, the same wrapper branch 20 uses, with the singleton
            // ObjectStateA as an extra outcome.
            16 -> {
                val message = error.message
                if (message != null) {
                    // Shared default of 500 used by the parsing paths below, either as their
                    // fallback or as the code itself.
                    var statusCode = 500
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ObjectHolderA(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ObjectHolderA(errorModel))
                        }
                        // With the key and invalid: both present, the digits after invalid: become
                        // the code, so "invalid: 401" gives 401. A failed parse falls back to
                        // statusCode, still 500 at this point.
                        message.contains("invalid:") -> {
                            val invalidCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: statusCode
                                } else {
                                    statusCode
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, invalidCode)
                            emitter.send(ObjectHolderA(errorModel))
                        }
                        message.contains("\"message\":") -> {
                            if (message.contains("invalid:")) {
                                statusCode =
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: statusCode
                            }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            // A code of 404 sends the shared ObjectStateA.INSTANCE object instead
                            // of an error model; any other code sends the model wrapped in
                            // ObjectHolderA.
                            if (statusCode == 404) {
                                emitter.send(ObjectStateA.INSTANCE)
                            } else {
                                emitter.send(ObjectHolderA(errorModel))
                            }
                        }
                        else -> {
                            emitter.send(ObjectHolderA("unknownError"))
                        }
                    }
                }
            }

            // Wrapped in FailureSignalQ. The key is tested positively here: with it, the text is
            // cut and the code parsed, and everything else that lacks traceId gets the fixed 599
            // model.
            17 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(FailureSignalQ(errorModel))
                        }
                        message.contains("\"message\":") -> {
                            // This group defaults to 501 rather than 500, so a server text without
                            // a readable invalid: code is reported as 501, while traceId still
                            // yields 500.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 501
                                } else {
                                    501
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(FailureSignalQ(errorModel))
                        }
                        else -> {
                            // Reached when neither traceId nor the key appears, the same case that
                            // branch 0 tests as its second condition.
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(FailureSignalQ(errorModel))
                        }
                    }
                }
            }

            // Same order and 501 default as branch 17; results are wrapped in FailureResult.
            18 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(FailureResult(errorModel))
                        }
                        message.contains("\"message\":") -> {
                            // Example: "invalid: 4x4" cuts to "4x4", which does not parse, so the
                            // code is 501.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 501
                                } else {
                                    501
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(FailureResult(errorModel))
                        }
                        else -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(FailureResult(errorModel))
                        }
                    }
                }
            }

            // Same order and 501 default as branch 17; results are wrapped in SessionState.
            19 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(SessionState(errorModel))
                        }
                        message.contains("\"message\":") -> {
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 501
                                } else {
                                    501
                                }
                            // Text is cut as in the other branches: quotes and closing braces are
                            // removed from everything after the first key.
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(SessionState(errorModel))
                        }
                        else -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(SessionState(errorModel))
                        }
                    }
                }
            }

            // Same order and 501 default as branch 17, wrapped in ObjectHolderA. Unlike branch 16,
            // it never sends ObjectStateA, so a 404 here arrives as a wrapped model.
            20 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ObjectHolderA(errorModel))
                        }
                        message.contains("\"message\":") -> {
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 501
                                } else {
                                    501
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ObjectHolderA(errorModel))
                        }
                        else -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ObjectHolderA(errorModel))
                        }
                    }
                }
            }

            // Same order and 501 default as branch 17; results are wrapped in DataState.
            21 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(DataState(errorModel))
                        }
                        message.contains("\"message\":") -> {
                            // Example: {"message":"x"} invalid: 409 puts the marker after the key
                            // and still parses 409. The text becomes x invalid: 409, because
                            // everything after the key is kept once quotes and braces are
                            // stripped.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 501
                                } else {
                                    501
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(DataState(errorModel))
                        }
                        else -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(DataState(errorModel))
                        }
                    }
                }
            }

            // The only branch that never reads the message. The Throwable itself is wrapped in
            // ErrorResultState, so a null message still produces a value and no text or code is
            // derived.
            22 -> {
                emitter.send(ErrorResultState(error))
            }

            // Same tests as branch 0; results are wrapped in LoadErrorState.
            23 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(LoadErrorState(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(LoadErrorState(errorModel))
                        }
                        else -> {
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(LoadErrorState(errorModel))
                        }
                    }
                }
            }

            // Same order and 501 default as branch 17; results are wrapped in UriStateB.
            24 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(UriStateB(errorModel))
                        }
                        message.contains("\"message\":") -> {
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 501
                                } else {
                                    501
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(UriStateB(errorModel))
                        }
                        else -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(UriStateB(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0. Whichever test matches, the value sent in SuccessState
            // always carries an ErrorResultModel built from the failure.
            25 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(SuccessState(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(SuccessState(errorModel))
                        }
                        else -> {
                            // Example: invalid:5000 with no gap cuts to 000, which parses as 0, so
                            // the model carries code 0 rather than the 500 default.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(SuccessState(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in UriStateC.
            26 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(UriStateC(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(UriStateC(errorModel))
                        }
                        else -> {
                            // A tab or newline directly after the colon is skipped just like a
                            // space, because drop(1) ignores what the character is.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(UriStateC(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in UriStateD.
            27 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(UriStateD(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(UriStateD(errorModel))
                        }
                        else -> {
                            // Example: a message ending in "invalid: 4" gives a one-digit code, 4,
                            // since take(3) returns fewer characters when the text runs out.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(UriStateD(errorModel))
                        }
                    }
                }
            }

            // Same tests as branch 0; results are wrapped in ActionErrorState.
            28 -> {
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ActionErrorState(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ActionErrorState(errorModel))
                        }
                        else -> {
                            // Example: HTTP 403 invalid: 403 {"message":"Denied"} sends
                            // ActionErrorState carrying Denied and 403.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ActionErrorState(errorModel))
                        }
                    }
                }
            }

            else -> {
                // Fallback for every caseIndex not listed above; the tests match branch 0 and
                // results are wrapped in ErrorStateHolder.
                val message = error.message
                if (message != null) {
                    when {
                        message.contains("traceId") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    500,
                                )
                            emitter.send(ErrorStateHolder(errorModel))
                        }
                        !message.contains("\"message\":") -> {
                            val errorModel =
                                ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599,
                                )
                            emitter.send(ErrorStateHolder(errorModel))
                        }
                        else -> {
                            // Example: for Status: 404 {"message":"Gone"} this branch ignores
                            // Status:, so the model is Gone with 500.
                            val statusCode =
                                if (message.contains("invalid:")) {
                                    message
                                        .split("invalid:")[1]
                                        .drop(1).take(3)
                                        .toIntOrNull() ?: 500
                                } else {
                                    500
                                }
                            val msgStart =
                                message
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")
                            val errorModel = ErrorResultModel(msgStart, statusCode)
                            emitter.send(ErrorStateHolder(errorModel))
                        }
                    }
                }
            }
        }
    }
}
