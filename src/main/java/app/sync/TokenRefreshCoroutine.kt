package app.sync

import app.domain.DriverLocationSender
import remote.dto.models.DriverLocationModel as RegisterAddressCollector
import app.tokensync.viewModel
import remote.dto.models.DriverStatusModel

/**
 * The stored token is attached only when the request's userId parses to the stored driver's id;
 * otherwise an empty token is sent.
 */
suspend fun TokenRefreshCoroutine(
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
    val savedToken = if (requestId == null || requestId != storedToken.userId) "" else storedToken.token
    val mySingleton = viewModel.requestWithData(savedToken, request)
    mySingleton
        .collect(LoginFlow(sender, storedToken, request, statusModel, task(firstUseCase), task(secondUseCase), task(thirdUseCase)))
}

/** A step in the form LoginFlow takes it (a Lambda that is also a W7.a). */
private fun task(run: () -> Unit): W7.a = object : X7.i_2(0), W7.a {
    override fun a(): Any = run()
}
