package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * A request chain's start step (FlowChain(ShowEmptyFlow(channel), request)): the step is the caller's
 * argument, which has run (sent its start state) as the chain was built, so before the request starts,
 * as onStart would; the request flow goes on unchanged.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> FlowChain(start: Unit, flow: Flow<T>): Flow<T> = flow

/** A request chain's catch: a failure upstream goes to [handler] (an error mapper such as ErrorMappingContinuation). */
fun <T> FlowChain(flow: Flow<T>, handler: suspend (FlowCollector<*>, Throwable) -> Unit): Flow<T> =
    flow.catch { handler(this, it) }
