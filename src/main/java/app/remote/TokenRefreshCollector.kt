package app.remote

import app.storage.CompletedState
import kotlinx.coroutines.channels.SendChannel

/**
 * The plate lookup chain's start step (SessionRefresher2): sends CompletedState, the lookup's start (the form keeps
 * its state until the answer), as the chain is built, before the request runs.
 */
internal suspend fun TokenRefreshCollector(channel: SendChannel<Any?>) {
    channel.send(CompletedState.INSTANCE)
}
