package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CounterViewModel.LoadByUrlFlow(url: String, source: ProducerScope<Any>) {
    val request = session.bearerSimpleCall(url)
    // The start state is sent before any response, and upstream failures go to MessagesErrorFlow.
    request.onStart {
        MessagesStartFlow(source)
    }.catch {
        MessagesErrorFlow(source, it)
    }.collectLatest {
        FetchMessagesFlow(source, it)
    }
}
