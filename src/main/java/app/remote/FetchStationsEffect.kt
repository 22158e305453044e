/*
 * Turns one HTTP response into exactly one event on the producer scope: a ListLoaded with the
 * decoded station list for a 2xx status, otherwise a RequestFailed holding a message and a code.
 * Failure bodies are read as text and searched for "traceId", "\"message\":" and "invalid:". These
 * markers decide between a fixed message and text cut from the body. Status ranges are tested in
 * order, so 5xx, 401 and all remaining statuses each follow their own rules.
 */
package app.remote

import app.storage.ListLoaded
import app.storage.RequestFailed
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.StationModel

suspend fun fetchStationsEffect(scope: ProducerScope<Any>, response: HttpResponse) {
    suspend fun readString(): String {
        return response.body<String>()
    }

    val status = response.status.value
    when {
        status in 200..299 -> {
            val result = response.body<List<StationModel>>()
            scope.send(ListLoaded(result))
        }
        status in 500..599 -> {
            val body = readString()
            when {
                // A body with "traceId" gets a fixed message but keeps the real 5xx status as its
                // code.
                body.contains("traceId") -> {
                    scope.send(RequestFailed(ErrorResultModel("خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید", response.status.value)))
                }
                // Example: the body {"message":"invalid: 404 x"} gives code 404. The message is
                // the text after the first "message": key, up to any later one, with quotes and
                // braces removed, which gives invalid: 404 x.
                readString().contains("\"message\":") -> {
                    val secondBody = readString()
                    // the three characters after "invalid:" (skipping one) hold the error code
                    val code = if (secondBody.contains("invalid:")) {
                        // If they are not a number, the response's status is kept.
                        readString().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: response.status.value
                    } else {
                        response.status.value
                    }
                    val msg = readString().split("\"message\":")[1].replace("\"", "").replace("}", "")
                    scope.send(RequestFailed(ErrorResultModel(msg, code)))
                }
                else -> {
                    // A 5xx body with neither marker maps to code 599, whatever the actual status
                    // was.
                    scope.send(RequestFailed(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
                }
            }
        }
        // This is reached only for status 401 itself; other 4xx statuses fall through to the else
        // branch.
        status == 401 -> {
            val body = readString()
            if (!body.contains("\"message\":")) {
                scope.send(RequestFailed(ErrorResultModel("لطفا دوباره وارد شوید.", status)))
            } else {
                val code = response.status.value
                val msg = readString().split("\"message\":")[1].replace("\"", "").replace("}", "")
                scope.send(RequestFailed(ErrorResultModel(msg, code)))
            }
        }
        else -> {
            // Covers every status not matched above. Unlike 5xx, the code falls back to 500
            // instead of the response status, and "message" is checked before "traceId".
            val body = readString()
            if (body.contains("\"message\":")) {
                val code = if (readString().contains("invalid:")) {
                    readString().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                } else {
                    500
                }
                val msg = readString().split("\"message\":")[1].replace("\"", "").replace("}", "")
                scope.send(RequestFailed(ErrorResultModel(msg, code)))
            } else if (readString().contains("traceId")) {
                scope.send(RequestFailed(ErrorResultModel("خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید", 500)))
            } else {
                scope.send(RequestFailed(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
            }
        }
    }
}
