package app.remote

import app.storage.OtpRequestLoadingState
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of the OTP request flow; sends [OtpRequestLoadingState] before any response arrives.
 */
class EmitUnitSignal(
    private val scope: ProducerScope<Any>
) : suspend (FlowCollector<HttpResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<HttpResponse>) {
        // send suspends while the channel is full, so the request does not start until the loading
        // state is accepted.
        scope.send(OtpRequestLoadingState)
    }
}
