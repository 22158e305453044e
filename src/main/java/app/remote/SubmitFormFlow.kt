package app.remote

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun StatusViewModel.SubmitFormFlow(first: String, second: String, third: String, fourth: String, scope: FlowCollector<Any>) {
    val request = repository.serviceEventRequest(first, second, third, fourth)
    // catch handles only upstream errors, so an exception thrown by scope.emit still propagates.
    request.onStart {
        ServiceEventFlow(scope)
    }.catch {
        ServiceErrorFlow(scope, it)
    }
        .collect {
            scope.emit(it)
        }
}

/**
 * A school service's day of events as ServiceEventSender's flow block: the request above, for [serviceId]'s
 * [serviceType] on the day of [dateTime], into the flow's collector.
 */
fun SubmitFormFlow(
    viewModel: StatusViewModel, serviceId: String, dateTime: String, serviceType: String, token: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
): suspend FlowCollector<Any?>.() -> Unit = { viewModel.SubmitFormFlow(serviceId, dateTime, serviceType, token, this) }
