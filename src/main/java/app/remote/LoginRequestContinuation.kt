/*
 * Maps a login response to one event on the producer channel: status 200 decodes the body into a
 * DriverModel and sends a driver success event, and anything else sends an error wrapper whose
 * code is the response status.
 */
package app.remote

import app.storage.DriverSuccessEvent
import app.storage.ErrorResultWrapper
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.DriverModel
import remote.dto.models.ErrorResultModel

class LoginRequestContinuation(private val emitter: ProducerScope<Any>) {

    suspend operator fun invoke(value: HttpResponse) {

        if (value.status.value == 200) {
            val user: DriverModel = value.body()
            emitter.send(DriverSuccessEvent(user))
            return
        }


        val body = value.body<String>()
        // Runs before the message check, so a body with traceId always gets the fixed text and
        // code 500.
        if (body.contains("traceId")) {
            val message = "خطا در ارسال اطلاعات؛ کمی صبر کنید و دوباره تلاش کنید"
            val error = ErrorResultModel(message, 500)
            emitter.send(ErrorResultWrapper(error))
            return
        }

        val statusCode = value.status.value
        val body1 = value.body<String>()
        if (!body1.contains("\"message\"")) {
            val message = "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید"
            val errorResult = ErrorResultModel(message, statusCode)
            emitter.send(ErrorResultWrapper(errorResult))
            return
        }

        // Example: {"message":"Bad input"} splits to "Bad input"}, and stripping the quotes and
        // braces leaves Bad input.
        val body2 = value.body<String>()
        // Pull the server's message text out of the raw JSON body
        val errorMessage = body2.split("\"message\":")[1].replace("\"", "").replace(
            "}",
            ""
        )
        emitter.send(ErrorResultWrapper(ErrorResultModel(errorMessage, statusCode)))

    }
}
