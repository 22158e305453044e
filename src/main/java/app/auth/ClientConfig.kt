package app.auth

import app.api.ApiClient
import app.storage.EmptyListState
import app.storage.FailureResult
import app.storage.ListHolderA
import app.storage.ListHolderB
import app.storage.ObjectHolderA
import app.storage.ObjectStateA
import app.storage.ServicePerformLoaded
import app.storage.SessionState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.ErrorResultModel
import remote.dto.models.OrgInfo
import remote.dto.models.SchoolServicePerformModel
import remote.dto.models.StationModel
import remote.dto.models.StudentModel

/**
 * The service-perform screens' repository (ServicePerformViewModelFactory; the bank screen's through BankViewModelFactory):
 * the requests of a service's start (S6) that ServiceTimerViewModel hands out, each a flow of the
 * states ServiceFetcher collects. Errors are the sentinel strings "invalidToken" (401),
 * "internalServerError" (5xx) and "unknownError" (no answer), or the server's ErrorResultModel.
 */
class ClientConfig(@JvmField val apiClient: ApiClient) {

    /** The service's perform data: ServicePerformLoaded (a SchoolServicePerformModel or an OrgInfo) or FailureResult. */
    fun servicePerform(token: String, serviceId: String, serviceType: String, category: String): Flow<Any> = channelFlow {
        val response = answer { apiClient.fetchServicePerform(serviceId, serviceType, category, "Bearer $token") }
            ?: return@channelFlow send(FailureResult("unknownError"))
        if (response.status.value in 200..299) {
            val data: Any = if (category == "Organization") {
                val fields = Json.parseToJsonElement(response.body<String>()).jsonObject
                // The service itself; no station yet (the start counts none as pending).
                OrgInfo(fields["serviceId"]!!.jsonPrimitive.content.toInt(), fields["serviceType"]?.jsonPrimitive?.content,
                    fields["startTime"]?.jsonPrimitive?.content, fields["endTime"]?.jsonPrimitive?.content, null, 0.0, 0.0, null, null)
            } else {
                response.body<SchoolServicePerformModel>()
            }
            send(ServicePerformLoaded(data))
        } else {
            send(FailureResult(errorOf(response)))
        }
    }

    /** A school service's students: ObjectStateA (started), ListHolderB (the students) or ObjectHolderA (an error). */
    fun serviceStudents(token: String, serviceId: String, serviceType: String): Flow<Any> = channelFlow {
        send(ObjectStateA.INSTANCE)
        val response = answer { apiClient.fetchServiceStudents(serviceId, serviceType, "Bearer $token") }
            ?: return@channelFlow send(ObjectHolderA("unknownError"))
        if (response.status.value in 200..299) {
            send(ListHolderB(response.body<List<StudentModel>>()))
        } else {
            send(ObjectHolderA(errorOf(response)))
        }
    }

    /** An organisation service's stations: EmptyListState (started), ListHolderA (the stations) or SessionState (an error). */
    fun serviceStations(token: String, serviceId: String, serviceType: String): Flow<Any> = channelFlow {
        send(EmptyListState.INSTANCE)
        val response = answer { apiClient.fetchServiceStations(serviceId, serviceType, "Bearer $token") }
            ?: return@channelFlow send(SessionState(ErrorResultModel(NO_ANSWER, 599)))
        if (response.status.value in 200..299) {
            send(ListHolderA(response.body<List<StationModel>>()))
        } else {
            val error = errorOf(response)
            send(SessionState(error as? ErrorResultModel ?: ErrorResultModel(error.toString(), response.status.value)))
        }
    }

    private suspend fun answer(request: suspend () -> HttpResponse): HttpResponse? =
        try {
            request()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            null
        }

    /** The error of a non-2xx answer: a sentinel for 401 and 5xx, else the text after "message":. */
    private suspend fun errorOf(response: HttpResponse): Any {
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

    private companion object {
        const val NO_ANSWER = "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید"
    }
}
