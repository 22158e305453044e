package app.service

import app.remote.HeaderViewModel
import app.storage.EmptyStateB
import app.storage.EmptyStateC
import app.storage.PairStateBase
import remote.dto.models.SendPushParameters

/**
 * Has the backend send a push ([request]'s title and text) to the signed-in driver of the bare [header] token
 * (HeaderFlowCollector): EmptyStateB when the backend refuses the session (401; SchoolStateObserver then runs the error
 * cleanup, which asks the driver to log in again), EmptyStateC otherwise (sent, or no push token to send it to).
 */
suspend fun HeaderViewModel.sendPush(request: SendPushParameters, header: String): PairStateBase {
    val response = session.apiClient.sendTestPush(request, "Bearer $header")
    return if (response.status.value == 401) EmptyStateB() else EmptyStateC()
}
