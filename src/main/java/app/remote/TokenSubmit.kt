package app.remote

import app.auth.BearerRemoteCall
import app.ui.flow.SuspendFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.SendPushParameters

/**
 * Runs the remote call for [request] with the bearer [token] on the IO dispatcher
 * and forwards its states and result to the producer scope.
 *
 * @param repository the [HeaderViewModel] holding the active session
 * @param request the [SendPushParameters] sent with the call
 * @param token the bearer authentication token
 */
class TokenSubmit(
    private val repository: HeaderViewModel,
    private val request: SendPushParameters,
    private val token: String
) {

    /**
     * Collects the results of the remote call and emits them to [scope].
     *
     * @param scope the producer scope to which states and results are emitted
     */
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        // Only the call itself runs on the IO dispatcher; the flag and value sends run in the
        // caller's context.
        SuspendFlow(impl = BearerRemoteCall(token, repository.session, request))
            .flowOn(Dispatchers.IO)
            .onStart { scope.send(UIFlagEmitter(true)) }
            .catch { throwable -> scope.send(UIFlagEmitter(false)) }
            .collectLatest { value -> scope.send(value) }
    }

}
