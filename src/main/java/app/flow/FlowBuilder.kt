package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

/**
 * The request chains' flow steps as calls (CombinedRequestFlow, SessionRefresher2): the request moved onto a
 * dispatcher, and the chain collected into the step that turns each answer into the caller's states.
 */
object FlowBuilder {
    /** [flow] with its upstream (the request) run in [context]; the collector stays in the caller's context. */
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** Collects [flow] into [collector]; suspends until the flow ends. */
    suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** Hands each answer of [flow] to [action], as the request chains do (a newer answer cancels one still handled). */
    suspend fun <T> collectRequests(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
