/*
 * Runs the mobile-user load for the given request on the IO dispatcher and forwards the outcome to
 * the caller's producer channel.
 */
package app.remote

import app.auth.loadMobileUser
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.AppDetailsBody

class InquiryFlowCollector(
    private val repository: LoginViewModel,
    private val request: AppDetailsBody
) {

    suspend operator fun invoke(collector: ProducerScope<Any>) {
        val dataSource = repository.repository
        // Clears the error effect on the channel before loading, hands failures to
        // ErrorMappingContinuation with 2, and passes each value to ResponseParser; collectLatest
        // cancels an unfinished parse when a newer value arrives.
        flow<Any?> { loadMobileUser(dataSource, request) }
            .flowOn(Dispatchers.IO)
            .onStart { clearErrorEffect(collector) }
            .catch { ErrorMappingContinuation(collector, 2)(this, it) }
            .collectLatest { ResponseParser(collector)(it as HttpResponse) }
    }
}
