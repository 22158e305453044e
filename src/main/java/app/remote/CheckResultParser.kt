package app.remote

import app.storage.ApiError
import app.storage.PendingState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.DriverModel
import remote.dto.models.ErrorResultModel

/**
 * The OTP check's answer (TestSender's collector): a 200 gives PendingState with the driver, any
 * other answer ApiError, with the texts and codes LoginRequestContinuation gives the same answers.
 */
class CheckResultParser(private val emitter: ProducerScope<Any>) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(value: HttpResponse) {
        if (value.status.value == 200) {
            emitter.send(PendingState(value.body<DriverModel>()))
            return
        }
        val body = value.body<String>()
        val error = when {
            body.contains("traceId") ->
                ErrorResultModel("خطا در ارسال اطلاعات؛ کمی صبر کنید و دوباره تلاش کنید", 500)
            !body.contains("\"message\"") ->
                ErrorResultModel("خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید", value.status.value)
            else ->
                ErrorResultModel(body.split("\"message\":")[1].replace("\"", "").replace("}", ""), value.status.value)
        }
        emitter.send(ApiError(error))
    }
}
