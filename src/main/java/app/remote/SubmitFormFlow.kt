package app.remote

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun StatusViewModel.SubmitFormFlow(first: String, second: String, third: String, fourth: String, scope: FlowCollector<Any>) {
    val request = session.serviceEventRequest(first, second, third, fourth)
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
