package app.remote

import states.ProfileLoading
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class DataSender(private val service: ProfileViewModel, private val key: String) {
    /**
     * ProfileLoading (EmitCloseSignal's CloseState) goes first. Failures are mapped by ErrorMappingContinuation case 12, and only the latest response is
     * handled.
     */
    suspend operator fun invoke(context: ProducerScope<Any>) {
        service.authRepository.sendKey(key)
            .onStart(EmitCloseSignal(context))
            .catch(ErrorMappingContinuation(context, 12))
            .collectLatest { handleResponse(it, context) }
    }
}
