package app.remote

import app.storage.MessageCountReset
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** The unread count's start (FetchWithRetryCoroutine's onStart): the badge's old count goes while the new one loads. */
internal class MessagesStartAction(private val scope: ProducerScope<Any>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = scope.send(MessageCountReset)
}
