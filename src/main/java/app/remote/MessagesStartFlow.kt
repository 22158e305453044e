package app.remote

import app.storage.MessagesResult
import kotlinx.coroutines.channels.ProducerScope

/** The messages list's start state, sent before the request (LoadByUrlFlow's onStart). */
internal suspend fun MessagesStartFlow(source: ProducerScope<Any>) {
    source.send(MessagesResult.Loading)
}
