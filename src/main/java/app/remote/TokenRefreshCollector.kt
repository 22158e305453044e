package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.SendChannel

/**
 * The plate lookup chain's start step (SessionRefresher2): CompletedEmitter's CompletedState, the lookup's start (the
 * form keeps its state until the answer), sent as the chain is built, before the request runs.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun TokenRefreshCollector(channel: SendChannel<Any?>) =
    CompletedEmitter(channel as ProducerScope<Any>)(FlowCollector<Any?> { })
