package app.remote

import app.storage.DataState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class DataSender(private val service: ApiProvider, private val key: String) {
    /**
     * EmitN2 runs first. Failures are mapped by FlowErrorMapper, and only the latest response is
     * handled.
     */
    suspend operator fun invoke(context: ProducerScope<DataState>) {
        service.authRepository.sendKey(key)
            .onStart(EmitN2(context))
            .catch(FlowErrorMapper(context))
            .collectLatest(ResponseHandler2(context))
    }
}
