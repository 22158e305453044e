/*
 * Runs one authenticated request as a flow and forwards its start signal, failures and responses
 * into the caller's producer channel.
 */
package app.remote

import app.auth.AuthRequest
import app.ui.flow.RequestFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RequestSetupCollector(
    private val owner: FlagViewModel,
    private val token: String,
    private val retries: Int,
    private val method: String,
    private val payloadJson: String
) {
    suspend operator fun invoke(emitter: ProducerScope<Any>) {
        val byteSession = owner.repository
        // The request runs on Dispatchers.IO. The catch step sees failures from the request and
        // from ScopeRefreshTask, but not from MessageRequestCollector. The collectLatest step
        // cancels handling of a response once a newer one arrives.
        RequestFlow(
            impl = AuthRequest(
                payloadJson,
                byteSession,
                token,
                retries,
                method,
            )
        ).flowOn(Dispatchers.IO)
            .onStart { ScopeRefreshTask(emitter)() }
            .catch { ErrorHandler(emitter, it, 3) }
            .collectLatest { MessageRequestCollector(emitter)(it) }
    }
}
