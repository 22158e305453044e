package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The unread count's start under the name FetchWithRetryCoroutine's onStart calls it by: emitUnit, whose
 * ResetState has the badge's old count go while the new one loads.
 */
internal class MessagesStartAction(private val scope: ProducerScope<Any>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = emitUnit(scope)
}
