package app.remote

import app.storage.ObjectHolderD
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.ErrorResultModel
import remote.dto.models.StationModel
import remote.dto.models.StudentModel

/** The service details' list: the school service's students, or the organisation service's [stations]. */
class ServiceDetailsList(@JvmField val items: List<Any?>, @JvmField val stations: Boolean)

/** TokenExchange's start step under the name it calls it by: EmitHeaderSignal (DefaultState as the request starts). */
typealias ExchangeStartEmitter = EmitHeaderSignal

/**
 * A failed request (no answer), under the name TokenExchange, UpdateRecordJob, TicketFetch and SubmitCallJob catch with:
 * ErrorMappingContinuation, whose case maps it onto the caller's error state (15, the service details: ObjectHolderD;
 * 10, the profile's completion: RetryState; 28, the support tickets' list: UriStateD; 18, a service's perform data:
 * FailureResult).
 */
typealias RequestErrorHandler = ErrorMappingContinuation

/**
 * Reads the details answer: 2xx the list (stations for the "Organization" [category], else students);
 * 401 "invalidToken"; a body with "message": that text and the status; 5xx without one "internalServerError";
 * anything else "unknownError" (each error as ObjectHolderD, DispatchTask tag 12's payload).
 */
class ExchangeResultCollector(private val channel: ProducerScope<Any>, private val category: String) : FlowCollector<HttpResponse> {
    override suspend fun emit(value: HttpResponse) {
        val status = value.status.value
        when {
            status in 200..299 ->
                if (category == "Organization") channel.send(ServiceDetailsList(value.body<List<StationModel>>(), true))
                else channel.send(ServiceDetailsList(value.body<List<StudentModel>>(), false))
            status == 401 -> channel.send(ObjectHolderD("invalidToken"))
            else -> {
                val text = value.bodyAsText()
                when {
                    text.contains("\"message\":") -> channel.send(ObjectHolderD(ErrorResultModel(
                        text.split("\"message\":")[1].replace("\"", "").replace("}", ""), status)))
                    status in 500..599 -> channel.send(ObjectHolderD("internalServerError"))
                    else -> channel.send(ObjectHolderD("unknownError"))
                }
            }
        }
    }
}
