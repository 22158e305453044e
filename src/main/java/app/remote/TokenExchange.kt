/*
 * Runs the exchange call with the four credentials and passes its states to the channel. A start
 * state is sent first. RequestErrorHandler handles any exception, and ExchangeResultCollector
 * receives each result along with the phone number.
 */
package app.remote

import app.auth.DialogButtonListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/* Runs the exchange request and forwards its states to the channel */
class TokenExchange(
    private val repository: DialogButtonListener,
    private val username: String,
    private val password: String,
    private val phoneNumber: String,
    private val deviceId: String,
) {

    /**
     * No flowOn is applied here, so the request flow runs in the caller's context.
     */
    suspend operator fun invoke(
        channel: ProducerScope<Any>
    )
    = repository.authApi
        .exchange(
            username, password, phoneNumber, deviceId
        )
        .onStart { ExchangeStartEmitter(channel)(this) }
        .catch { cause -> RequestErrorHandler(channel, 15)(this, cause) }
        .collect(ExchangeResultCollector(channel, phoneNumber))

}
