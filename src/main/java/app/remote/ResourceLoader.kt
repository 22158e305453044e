/*
 * Posts a vehicle registration body to the given url through the view model's auth repository, and
 * relays the outcome into the caller's producer scope.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import remote.dto.models.VehicleRegisterBody

class ResourceLoader(
    private val service: VehicleViewModel,
    private val request: VehicleRegisterBody,
    private val url: String
) {
    /**
     * delayOnce runs before the request starts, any thrown failure goes to ErrorHandler with case
     * 7, and collectLatest parses only the newest response.
     */
    suspend operator fun invoke(context: ProducerScope<Any?>) {
        service.authRepository.postVehicle(url, request)
            .onStart { delayOnce(context) }
            .catch { ErrorHandler(context, it, 7) }
            .collectLatest { parseResponseError(it, context) }
    }
}
