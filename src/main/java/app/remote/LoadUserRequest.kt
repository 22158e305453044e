package app.remote

import app.auth.OtpCheckRequest
import app.ui.flow.FlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.OTPCheckBody

/**
 * Producer body that executes an OTP-check request on the IO dispatcher.
 *
 * A start signal is sent before the request, errors are mapped by [MapRequestError]
 * and every response is handled by [CheckResultParser].
 */
class TestSender(
    private val viewModel: LoginViewModel,
    private val body: OTPCheckBody
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        // The data source is read from the view model each time the producer body runs.
        val dataSource = viewModel.repository
        val flow = FlowBlock(OtpCheckRequest(dataSource, body)).flowOn(Dispatchers.IO)

        // collectLatest cancels a CheckResultParser call that is still suspended once a newer
        // response arrives, so only the latest response is fully handled.
        flow
            .refusedAsError()
            .onStart { IdleStateEmitter(scope) }
            .catch(ErrorMappingContinuation(scope, 4))
            .collectLatest(CheckResultParser(scope))
    }
}
