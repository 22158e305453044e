package app.remote

import io.ktor.client.call.body
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import remote.dto.models.DriverModel
import remote.dto.models.TokenLoginBody

/**
 * HeaderViewModel.submitHeader's work: loads the signed-in driver with the bearer token [header]
 * (driver/info); a 200 answer becomes the model's driver and its live header.
 */
class SubmitHeaderCoroutine(
    private val viewModel: HeaderViewModel,
    private val header: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.session.apiClient.fetchLoginToken(TokenLoginBody(), "Bearer $header")
        if (response.status.value == 200) {
            val driver = response.body<DriverModel>()
            viewModel.driver = driver
            viewModel.liveHeader.postValue(driver)
        }
    }
}
