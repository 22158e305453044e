package app.remote

import app.auth.bearerSimpleCall
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CounterViewModel.LoadByUrlFlow(url: String, source: ProducerScope<Any>) {
    val request = sessionHolder.bearerSimpleCall(url)
    // The start state is sent before any response, and upstream failures go to MessagesErrorFlow.
    request.onStart {
        MessagesStartFlow(source)
    }.catch {
        MessagesErrorFlow(source, it)
    }.collectLatest {
        FetchMessagesFlow(source, it)
    }
}

/**
 * The messages list of the driver whose token is [token] (the messages adapter's chatId): the states
 * LoadByUrlFlow sends (MessagesResult), as ServiceDataLoader collects them.
 */
fun CounterViewModel.loadByMessageIdFlow(token: String): Flow<Any> = channelFlow { LoadByUrlFlow(token, this) }

/** The same list under the name the messages screen's load (MessagesLoadJob) asks for it by. */
fun CounterViewModel.allDriverMessages(token: String): Flow<Any> = loadByMessageIdFlow(token)
