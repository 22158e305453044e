/*
 * Maps a response's status to one state sent on the channel: 200 gives BaseState, 401
 * UnauthorizedState, and every other code, including other 2xx, ModeState.FAILED.
 */
package app.remote

import app.storage.BaseState
import app.storage.ModeState
import app.storage.UnauthorizedState
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope

suspend fun ResponseStatusCoroutine(response: HttpResponse, emitter: ProducerScope<Any>) {
    val status = response.status.value
    when (status) {
        200-> emitter.send(BaseState())
        401-> emitter.send(UnauthorizedState())
        else -> emitter.send(ModeState.FAILED)
    }
}
