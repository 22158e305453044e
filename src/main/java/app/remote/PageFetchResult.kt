package app.remote

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * The vehicle list chain's answer step (PageFetchJob): VehicleListFetch turns the answer into BatchState (the
 * vehicles), SkippedState (none) or AuthState (an error answer) on the channel.
 */
class PageFetchResult(private val channel: ProducerScope<Any>) {
    suspend operator fun invoke(response: HttpResponse) = VehicleListFetch(channel, response)
}
