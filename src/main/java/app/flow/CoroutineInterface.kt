package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * A request chain's start step as a class (`onStart { task(this) }`): it runs with the flow's collector
 * before the request starts, and sends the chain's start state (ConfigRefreshTask, ScopeRefreshTask).
 */
fun interface CoroutineInterface {
    suspend operator fun invoke(collector: FlowCollector<Any>)
}
