/*
 * Submits the profile request to the given path through the view model's repository and passes
 * each response to ResponseBodyParser, which sends the resulting state on the channel; flow errors
 * go to RequestErrorHandler with 10.
 */
package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import remote.dto.models.DriverCompleteProfileBody

class SubmitCallJob(
    private val client: ProfileViewModel,
    private val request: DriverCompleteProfileBody,
    private val path: String
) {
    suspend operator fun invoke(channel: ProducerScope<Any>) {
        val source = client.repository.submitProfile(path, request)
            .onStart { StartupEmitter(channel) }
            .catch { RequestErrorHandler(channel, 10)(this, it) }

        source.collectLatest { ResponseBodyParser(channel)(it) }
    }
}
