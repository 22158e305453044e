package app.service

import app.remote.HeaderViewModel
import app.storage.EmptyStateB
import app.storage.EmptyStateC
import app.storage.PairStateBase
import io.ktor.http.isSuccess
import remote.dto.models.SendPushParameters

/**
 * Has the backend send a test push ([request]'s title and text) to the signed-in driver of the bare [header]
 * token (HeaderFlowCollector): EmptyStateC when the backend took it, EmptyStateB otherwise (SchoolStateObserver
 * then runs the error cleanup).
 */
suspend fun HeaderViewModel.sendPush(request: SendPushParameters, header: String): PairStateBase {
    val response = session.apiClient.sendTestPush(request, "Bearer $header")
    return if (response.status.isSuccess()) EmptyStateC() else EmptyStateB()
}
