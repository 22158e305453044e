/*
 * Runs a push-token request through BearerLocalSync as a flow and forwards its results to the
 * caller's producer channel: SessionClearer runs when collection starts, StatusEmitter receives
 * failures, and ResponseStatusHandler2 sends one status event per response.
 */
package app.remote

import app.auth.BearerLocalSync
import app.ui.flow.SuspendFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.PushTokenBody

class TokenLoginFlow(
    private val service: HeaderViewModel,
    private val request: PushTokenBody,
    private val token: String,
) {
    suspend operator fun invoke(client: ProducerScope<Any>) {
        SuspendFlow(
            impl = BearerLocalSync(
                token = token,
                session = service.session,
                request = request,
            ),
        )
            .flowOn(
                h8.N_2.c,
            )
            .onStart {
                SessionClearer(client)(this)
            }

            .catch {
                StatusEmitter(client, 3)(it)
            }

            .collectLatest {
                // collectLatest cancels the handling of an earlier response if a newer one arrives
                // before its send completes.
                ResponseStatusHandler2(client)(it)
            }
    }
}
