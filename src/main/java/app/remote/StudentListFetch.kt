package app.remote

import app.storage.NotFound
import app.storage.RequestError
import app.storage.StudentListLoaded
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.StudentModel

/**
 * Processes the HTTP response for a student list, mapping status codes to app-specific state emissions.
 * - 2xx: the parsed student list
 * - 500-599: "internalServerError", or the server's error message and code
 * - 401: "invalidToken"
 * - 404: not found
 * - other: "unknownError"
 *
 * @param scope the producer scope that receives the states
 */
class StudentListFetch(private val scope: ProducerScope<Any>) {

    /**
     * Handles [response] by classifying its status code and emitting the corresponding state.
     *
     * @param response the HTTP response to inspect
     */
    suspend operator fun invoke(response: HttpResponse) {
        // Success is the 200..299 range; 401 and 404 are only tested after both numeric ranges
        // fail, and every other status becomes "unknownError".
        val status = response.status.value
        if (status in 200..299) {
            val students = response.body<List<StudentModel>>()
            scope.send(StudentListLoaded(students))
        } else if (status in 500..599) {
            // The body is read as raw text; without a "message": key, any 5xx becomes the generic
            // "internalServerError".
            if (!response.body<String>().contains("\"message\":")) {
                scope.send(RequestError("internalServerError"))
            } else {
                // The error code is read right after "invalid:"; without it the code is 500
                val code = if (response.body<String>().contains("invalid:")) {
                    // Skips one character after "invalid:" and parses the next three, e.g.
                    // "invalid: 422 ..." gives 422.
                    response.body<String>().split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                } else {
                    500
                }
                // Keeps the text after the first "message": with quotes and braces removed, e.g.
                // "message":"Bad id"} gives Bad id.
                val message = response.body<String>().split("\"message\":")[1]
                    .replace("\"", "")
                    .replace("}", "")
                scope.send(RequestError(ErrorResultModel(message, code)))
            }
        } else if (status == 401) {
            scope.send(RequestError("invalidToken"))
        } else if (status == 404) {
            scope.send(NotFound)
        } else {
            scope.send(RequestError("unknownError"))
        }
    }
}
