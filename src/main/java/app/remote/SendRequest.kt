/*
 * Runs a ServiceRequest, built from the payload, the view model's repository, URL, token and
 * method, as a flow. Its events are collected through ServiceEventFlow into onState, with start
 * and completion hooks around it.
 */
package app.remote

import app.auth.ServiceRequest
import app.location.tasks.ServiceEventFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun sendRequest(
    viewModel: StatusViewModel,
    url: String,
    authToken: String,
    method: String,
    payload: String,
    onState: FlowCollector<Any>
) {
    // Throws if the repository is unset, before the request is built.
    val repository = viewModel.repository!!
    val request = ServiceRequest(payload, repository, url, authToken, method)
    val ioFlow = flow(request).flowOn(Dispatchers.IO)

    // flowOn moves only the request upstream to IO, so onStart, onCompletion and ServiceEventFlow
    // run in the caller's context. onCompletion gets null on a normal end or the thrown cause.
    ioFlow
        .onStart { onRequestStart(onState) }
        .onCompletion { cause -> onRequestCompletion(onState, cause) }
        .collect(ServiceEventFlow(onState))
}

/**
 * An organisation service's day of events as ServiceEventSender's flow block: [sendRequest] for [serviceId]'s
 * [serviceType] on the day of [dateTime], into the flow's collector.
 */
fun SendRequest(
    viewModel: StatusViewModel, serviceId: String, dateTime: String, serviceType: String, token: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
): suspend FlowCollector<Any?>.() -> Unit = { sendRequest(viewModel, serviceId, dateTime, serviceType, token, this) }
