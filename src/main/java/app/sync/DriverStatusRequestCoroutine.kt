package app.sync

import app.domain.DriverLocationSender
import app.onboarding.StoreProvider
import app.onboarding.AppStore
import app.api.ApiClient
import app.storage.IdleState2
import app.storage.ReadyState2
import app.storage.UriStateA
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.flow
import remote.dto.models.ErrorResultModel
import app.location.tasks.ApiStateHandler
import remote.dto.models.DriverStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

private suspend fun DriverStatusRequestCoroutine(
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
    flow { emit(statusState(apiClient, statusModel, storedToken)) }
        .flowOn(Dispatchers.IO)
        .collect(ApiStateHandler(sender, firstUseCase, secondUseCase, thirdUseCase))
}

/** The answer to [status] as the states ApiStateHandler kind 2 routes: accepted, ReadyState2; refused, UriStateA; no answer, IdleState2. */
private suspend fun statusState(apiClient: ApiClient, status: DriverStatusModel, token: String): Any = try {
    val answer = apiClient.sendDriverStatus(status, "Bearer $token")
    if (answer.status.isSuccess()) ReadyState2.INSTANCE else UriStateA(ErrorResultModel(answer.bodyAsText(), answer.status.value))
} catch (e: Exception) {
    IdleState2()
}
