package app.ui.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow whose body is [impl] (a request function emitting its response), run on each collection. */
fun <T> SuspendFlow(impl: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(impl)

/** SuspendFlow under the name the request chains give it (RequestFlow(BearerIndexedCall(..)) ...). */
fun <T> RequestFlow(impl: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(impl)
