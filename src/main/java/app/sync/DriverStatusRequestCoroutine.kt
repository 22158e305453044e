package app.sync

import app.domain.DriverLocationSender
import app.onboarding.StoreProvider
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
    store.emit(statusModel)
    val apiClient = sender.apiClient
    val storedToken = sender.driverProvider().token
    // flowOn runs the request on the IO dispatcher, while the handler runs in the caller's
    // context.
    apiClient.sendDriverStatus(storedToken, statusModel)
        .flowOn(Dispatchers.IO)
        .collect(ApiStateHandler(sender, firstUseCase, secondUseCase, thirdUseCase))
}
