package app.remote

import app.auth.requestBearerToken
import app.storage.LoadingResponse
import app.storage.SuccessResponse
import app.storage.UriStateG
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.DriverModel
import remote.dto.models.ErrorResultModel

/**
 * The driver of the bearer [data] once more, after the profile's completion (AddressSaveCoroutine):
 * LoadingResponse, then SuccessResponse (the driver) or UriStateG (the answer's message and status; 599 when the
 * request fails), as AddressResultCoroutine reads them.
 */
fun LoginViewModel.loadAddress(data: String): Flow<Any> = channelFlow {
    send(LoadingResponse)
    val state = try {
        val response = flow<Any?> { requestBearerToken(data, repository) }.first() as HttpResponse
        if (response.status.value == 200) {
            SuccessResponse(response.body<DriverModel>())
        } else {
            val text = response.bodyAsText()
            val message = runCatching { Json.parseToJsonElement(text).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull()
            UriStateG(ErrorResultModel(message ?: text, response.status.value))
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        UriStateG(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599))
    }
    send(state)
}
