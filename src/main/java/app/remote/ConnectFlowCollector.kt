/*
 * Runs a photo-upload request as a flow and forwards its results to the caller's producer channel:
 * SessionRefresher runs when collection starts, ErrorMappingContinuation handles failures, and
 * ErrorResponseHandler turns each emitted response into events.
 */
package app.remote

import app.auth.LoginStateHolder
import app.ui.flow.SuspendFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.UploadDriverPhotosBody

class ConnectFlowCollector(
    private val service: FlagViewModel,
    private val request: UploadDriverPhotosBody,
    private val token: String,
) {
    suspend operator fun invoke(client: ProducerScope<Any>) {
        SuspendFlow(
            impl = LoginStateHolder(
                token = token,
                session = service.repository,
                requestBase = request,
            ),
        ).flowOn(
            h8.N_2.c,
        )
            .onStart {
                SessionRefresher(client)(this)
            }
            .catch {
                // catch sees exceptions from the request flow and from onStart, not from the
                // collectLatest handler below it.
                ErrorMappingContinuation(client, 29)(this, it)
            }
            .collectLatest {
                ErrorResponseHandler(client)(it)
            }
    }
}
