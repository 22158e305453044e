/*
 * Sends exactly one event per response: a StatusChange for 200 or 302, Unauthorized for 401, and
 * Unknown for any other status code.
 */
package app.remote

import app.storage.StatusChange
import app.storage.Unauthorized
import app.storage.Unknown
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope

class ResponseStatusHandler2(private val client: ProducerScope<Any>) {

    suspend operator fun invoke(response: HttpResponse) {

        val statusCode = response.status.value

        client.send(
            when (statusCode) {
                200 -> StatusChange("New")
                302 -> StatusChange("Founded")
                401 -> Unauthorized()
                else -> Unknown
            },
        )
    }
}
