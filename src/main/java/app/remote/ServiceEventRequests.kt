package app.remote

import app.storage.ErrorState
import app.storage.IdleState
import app.storage.LoadingState
import app.storage.ResultState
import io.ktor.client.call.body
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.ServiceEventModel
import kotlin.coroutines.Continuation

/** The request of a school service's day of events (ServiceEventSender with "School"), as a flow block. */
fun SubmitFormFlow(
    viewModel: StatusViewModel, serviceId: String, dateTime: String, serviceType: String, token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend FlowCollector<Any?>.() -> Unit = { serviceEvents(viewModel, serviceId, dateTime, serviceType, "School", token) }

/** The request of an organisation service's day of events (ServiceEventSender with "Organization"), as a flow block. */
fun SendRequest(
    viewModel: StatusViewModel, serviceId: String, dateTime: String, serviceType: String, token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend FlowCollector<Any?>.() -> Unit = { serviceEvents(viewModel, serviceId, dateTime, serviceType, "Organization", token) }

/**
 * Emits LoadingState, then ResultState (the day's ServiceEventModel), IdleState (404: no events that day) or
 * ErrorState with "invalidToken" (401), "internalServerError" (5xx) or "unknownError" (anything else, no answer).
 */
private suspend fun FlowCollector<Any?>.serviceEvents(
    viewModel: StatusViewModel, serviceId: String, dateTime: String, serviceType: String, category: String, token: String,
) {
    emit(LoadingState.INSTANCE)
    val response = try {
        viewModel.repository.serviceEvents(serviceId, dateTime, serviceType, category, token)
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        null
    }
    val status = response?.status?.value ?: 0
    emit(
        when {
            response == null -> ErrorState("unknownError")
            status in 200..299 -> ResultState(response.body<ServiceEventModel>())
            status == 404 -> IdleState.INSTANCE
            status == 401 -> ErrorState("invalidToken")
            status in 500..599 -> ErrorState("internalServerError")
            else -> ErrorState("unknownError")
        }
    )
}
