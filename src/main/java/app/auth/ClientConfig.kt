package app.auth

import app.api.ApiClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.storage.RequestFailed
import remote.dto.models.ErrorResultModel

/**
 * The service-perform screens' repository (ServicePerformViewModelFactory; the bank screen's through BankViewModelFactory):
 * the requests of a service's start behind ServiceTimerViewModel's request jobs (UpdateRecordJob, RetryingFetch's
 * ApiRequest, ServiceRequestJob), and the errors of their answers: the sentinel strings "invalidToken" (401),
 * "internalServerError" (5xx) and "unknownError" (no answer), or the server's ErrorResultModel.
 */
class ClientConfig(@JvmField val apiClient: ApiClient) {

    /** The service's perform data (UpdateRecordJob's request): one answer, which UpdateRecordCollector reads. */
    fun submit(token: String, serviceId: String, serviceType: String, category: String): Flow<HttpResponse> = flow {
        emit(apiClient.fetchServicePerform(serviceId, serviceType, category, "Bearer $token"))
    }

    /** An organisation service's stations (TokenRequestFlow's request): the answer for [serviceId]'s [serviceType]. */
    suspend fun request(token: String, serviceId: String, serviceType: String): HttpResponse =
        apiClient.fetchServiceStations(serviceId, serviceType, "Bearer $token")

    /**
     * A request by [method] to [url] (absolute, or under api/v2/) with the text [body] (sendRequestEffect): the answer's
     * text when accepted, else RequestFailed with its text and status.
     */
    fun sendRequest(url: String, method: String, body: String): Flow<Any> = flow {
        val answer = apiClient.target.request(if (url.contains("://")) url else "https://api.backend.example/api/v2/$url") {
            this.method = HttpMethod.parse(method.uppercase())
            if (body.isNotEmpty()) setBody(body)
        }
        val text = answer.bodyAsText()
        emit(if (answer.status.isSuccess()) text else RequestFailed(ErrorResultModel(text, answer.status.value)))
    }

    companion object {
        /** The error of a non-2xx answer: a sentinel for 401 and 5xx, else the text after "message":. */
        suspend fun errorOf(response: HttpResponse): Any {
            val status = response.status.value
            if (status == 401) return "invalidToken"
            if (status in 500..599) return "internalServerError"
            val text = response.body<String>()
            return if (text.contains("\"message\":")) {
                ErrorResultModel(text.split("\"message\":")[1].replace("\"", "").replace("}", ""), status)
            } else {
                ErrorResultModel(NO_ANSWER, 599)
            }
        }

        const val NO_ANSWER = "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید"
    }
}
