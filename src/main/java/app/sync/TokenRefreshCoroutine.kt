package app.sync

import app.domain.DriverLocationSender
import app.bitset.RegisterAddressCollector
import remote.dto.models.DriverStatusModel

/**
 * The stored token is attached only when the request's userId parses to the stored driver's id;
 * otherwise an empty token is sent.
 */
private suspend fun TokenRefreshCoroutine(
    sender: DriverLocationSender,
    request: RegisterAddressCollector,
    statusModel: DriverStatusModel,
    firstUseCase: () -> Unit,
    secondUseCase: () -> Unit,
    thirdUseCase: () -> Unit
) {
    val storedToken = sender.driverProvider()
    // A non-numeric userId gives null here, so an empty token is sent.
    val requestId = request.userId.toIntOrNull()
    // The stored token is only sent for the stored driver's own id
    val savedToken = if (requestId == null || requestId != storedToken.id) "" else storedToken.token
    val mySingleton = sender.apiClient.requestWithData(savedToken, request)
    mySingleton
        .collect(SingletonIterator(sender, storedToken, request, statusModel, firstUseCase, secondUseCase, thirdUseCase))
}
