package app.sync

import app.domain.DriverLocationSender
import app.onboarding.StoreProvider
import app.onboarding.AppStore
import app.api.ApiClient
import app.auth.ClientConfig
import app.remote.ServiceTimerViewModel
import app.remote.TextSender
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.Flow
import app.location.tasks.ApiStateHandler
import remote.dto.models.DriverStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun DriverStatusRequestCoroutine(
    statusModel: DriverStatusModel,
    sender: DriverLocationSender,
    firstUseCase: () -> Unit,
    secondUseCase: () -> Unit,
    thirdUseCase: () -> Unit
) {
    val store = StoreProvider.store
    // The status reaches the store before the request, so it stays there even if the send fails.
    AppStore.stateThree.emit(statusModel)
    val apiClient = sender.apiClient
    val storedToken = sender.driverProvider().token
    // flowOn runs the request on the IO dispatcher, while the handler runs in the caller's
    // context.
    apiClient.sendDriverStatus(storedToken, statusModel)
        .flowOn(Dispatchers.IO)
        .collect(ApiStateHandler(sender, firstUseCase, secondUseCase, thirdUseCase))
}

/**
 * The driver status request ([status] with [token]) through TextSender, as the states ApiStateHandler
 * routes (kind 0 the worker's, kind 2 the live sender's): ReadyState2 as it starts (EmitTextSignal), then IdleState2 when
 * it is accepted or UriStateA with the server's message (ResultCollector mode 2), or, without an answer, UriStateA from
 * ErrorMappingContinuation's case 23.
 */
fun ApiClient.sendDriverStatus(token: String, status: DriverStatusModel): Flow<Any> =
    channelFlow { TextSender(ServiceTimerViewModel(ClientConfig(this@sendDriverStatus)), token, status)(this) }

/** The text of an error body {"message": "..."}, or the body itself. */
internal fun messageOf(body: String): String = Regex("\"message\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1) ?: body
