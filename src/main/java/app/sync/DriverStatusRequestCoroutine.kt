package app.sync

import app.domain.DriverLocationSender
import app.onboarding.StoreProvider
import app.onboarding.AppStore
import app.api.ApiClient
import app.storage.IdleState2
import app.storage.ReadyState2
import app.storage.UriStateA
import app.storage.UriStateBase
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.dto.models.ErrorResultModel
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
 * The driver status request ([status] with [token]) as the states ApiStateHandler routes (kind 0 the worker's, kind 2 the
 * live sender's): ReadyState2 as it starts, then IdleState2 when it is accepted, or UriStateA with the server's message
 * (or, without an answer, the failure's, code 0).
 */
fun ApiClient.sendDriverStatus(token: String, status: DriverStatusModel): Flow<UriStateBase> = flow {
    emit(ReadyState2.INSTANCE)
    val state = try {
        val answer = sendDriverStatus(status, "Bearer $token")
        if (answer.status.isSuccess()) IdleState2() else UriStateA(ErrorResultModel(messageOf(answer.bodyAsText()), answer.status.value))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        UriStateA(ErrorResultModel(e.message.toString(), 0))
    }
    emit(state)
}

/** The text of an error body {"message": "..."}, or the body itself. */
internal fun messageOf(body: String): String = Regex("\"message\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1) ?: body
