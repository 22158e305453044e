package app.remote

import app.storage.ErrorStateB
import app.storage.ObjectStateH
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/*
 * The start and failure steps of the service events screen's requests under the names their chains call them by (SubmitFormFlow's onStart and
 * catch, the school's day; sendRequest's onStart and onCompletion, the organisation's): collectFlow
 * and StateEmitter2 send ObjectStateH as the request starts, ErrorEmitter ErrorStateB with the failure when it got no
 * answer; ServiceEventObserver shows the loading and the network error for them.
 */

internal suspend fun ServiceEventFlow(scope: FlowCollector<Any>) = collectFlow(scope)

@Suppress("UNCHECKED_CAST")
internal suspend fun ServiceErrorFlow(scope: FlowCollector<Any>, cause: Throwable) =
    ErrorEmitter(0, scope as FlowCollector<ErrorStateB>)(cause)

@Suppress("UNCHECKED_CAST")
internal suspend fun onRequestStart(onState: FlowCollector<Any>) = StateEmitter2(onState as FlowCollector<ObjectStateH>)()

internal suspend fun onRequestCompletion(onState: FlowCollector<Any>, cause: Throwable?) {
    if (cause != null && cause !is CancellationException) ServiceErrorFlow(onState, cause)
}
