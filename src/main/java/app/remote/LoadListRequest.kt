package app.remote

import app.auth.OtpRequest
import app.ui.flow.FlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.OTPRequestBody

/**
 * Producer body for requesting a new OTP.
 *
 * Sequence:
 * 1. [EmitUnitSignal] sends the loading state when the flow starts.
 * 2. An [OtpRequest] runs on the IO dispatcher.
 * 3. Errors are mapped by [MapRequestError].
 * 4. Responses are parsed by [MessageParser].
 */
class LoadCollectionRequest(
    private val viewModel: LoginViewModel,
    private val body: OTPRequestBody
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val dataSource = viewModel.repository
        // flowOn affects only the upstream OTP request; MessageParser still runs in the producer's
        // context.
        val flow = FlowBlock(OtpRequest(dataSource, body)).flowOn(Dispatchers.IO)

        // collectLatest cancels a MessageParser call still suspended on send or body reading when
        // a newer response arrives.
        flow
            .onStart(EmitUnitSignal(scope))
            .catch(ErrorMappingContinuation(scope, 5))
            .collectLatest(MessageParser(scope))
    }
}
