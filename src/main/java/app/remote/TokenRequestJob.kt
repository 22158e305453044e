/*
 * Sends the push-token body through a SuspendFlow that wraps BearerLocalCall. The call is built
 * from the token, the holder's session and the body, and its outcome goes to the channel.
 * SessionClearCoroutine runs before the request, StatusEmitter handles exceptions, and
 * ResponseStatusHandler2 handles each response.
 */
package app.remote

import app.auth.BearerLocalCall
import app.ui.flow.SuspendFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.PushTokenBody

/* Sends the push token and forwards the resulting states to the channel */
class TokenRequestJob(
    private val holder: HeaderViewModel,
    private val pushUpdate: PushTokenBody,
    private val token: String
) {

    suspend operator fun invoke(channel: ProducerScope<Any>){
        // flowOn moves only the call to Dispatchers.IO. The start, error and response handlers run
        // in the caller's context.
        SuspendFlow(impl = BearerLocalCall(token, holder.session, pushUpdate))
            .flowOn(Dispatchers.IO)
            .onStart { SessionClearCoroutine(channel)() }
            .catch { cause -> StatusEmitter(channel, 3)(cause) }
            .collectLatest { response ->
                ResponseStatusHandler2(channel)(response)
            }
    }
}
