package app.remote

import app.storage.FailureResult
import app.storage.ListHolderA
import app.storage.ListHolderB
import app.storage.ObjectHolderA
import app.storage.ServicePerformLoaded
import app.storage.SessionState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.storage.ResultBase
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.DriverLocationModel
import remote.dto.models.ErrorResultModel
import remote.dto.models.OrgInfo
import remote.dto.models.SchoolServicePerformModel
import remote.dto.models.StudentModel

/** UpdateRecordJob's onStart (ServiceTimerViewModel.requestToken): ResetStateEmitter, SuccessSignalR as the request starts. */
class UpdateRecordStart(private val channel: ProducerScope<Any>) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<HttpResponse>) = ResetStateEmitter(channel)()
}

/** An organisation service's perform data as a 2xx answer gives it: its id, type, times and name (the stations come later). */
suspend fun orgInfoOf(value: HttpResponse): OrgInfo {
    val fields = Json.parseToJsonElement(value.body<String>()).jsonObject
    return OrgInfo(fields["serviceId"]!!.jsonPrimitive.content.toInt(), fields["serviceType"]?.jsonPrimitive?.content,
        fields["startTime"]?.jsonPrimitive?.content, fields["endTime"]?.jsonPrimitive?.content, null, 0.0, 0.0,
        fields["name"]?.jsonPrimitive?.content, null)
}

/**
 * RetryingFetch's onStart under the name it calls it by: EmptyResultEmitter, the empty result (null)
 * as the students request starts, which the students' collectors (ServiceFetcher, ServicePerformContinuation) pass by.
 */
internal suspend fun emitFetchStarted(scope: ProducerScope<Any?>) = EmptyResultEmitter(scope)

/**
 * ServiceTimerViewModel.requestService's block: an organisation service's stations through TokenRequestFlow. EmptyListState (started),
 * ListHolderA (the stations) or SessionState (an error, as an ErrorResultModel).
 */
class ServiceRequestJob(
    private val viewModel: ServiceTimerViewModel,
    private val token: String,
    private val serviceId: String,
    private val serviceType: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(channel: ProducerScope<Any>) = TokenRequestFlow(viewModel, token, serviceId, serviceType)(channel)
}

/**
 * TokenRequestFlow's answer step under the name it collects with: fetchStationsEffect, a 2xx answer's
 * stations as ListLoaded (ListHolderA), a refusal as RequestFailed with the server's message and status.
 */
class RequestResponseCollector(private val channel: ProducerScope<Any>) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(answer: HttpResponse) = fetchStationsEffect(channel, answer)
}

/**
 * ServiceTimerViewModel.requestWithData's block: sends one location record ([model]) as the states LoginFlow and the
 * tracking worker take: EmptyResultState as it starts (emitEmptyResult), then the answer's NoneState or DataState
 * (ResponseErrorHandler), or, without an answer, DataState (ErrorMappingContinuation case 21).
 */
class ProfileUploadCoroutine(
    private val viewModel: ServiceTimerViewModel,
    private val token: String,
    private val model: DriverLocationModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ProducerScope<Any>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(channel: ProducerScope<Any>) {
        flow { emit(viewModel.repository.apiClient.sendDriverLocation(model, "Bearer $token")) }
            .flowOn(Dispatchers.IO)
            .onStart { emitEmptyResult(channel as ProducerScope<Any?>) }
            .catch { ErrorMappingContinuation(channel, 21)(this, it) }
            .collect { ResponseErrorHandler(channel as ProducerScope<ResultBase>)(it) }
    }
}
