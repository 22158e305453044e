package app.remote

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The plate lookup chain's answer collector (SessionRefresher2): VehicleInquiryFetcher turns the answer into
 * ResponseStateSuccess (the vehicle found), InitState (none) or SyncState (an error answer) on the channel.
 */
class ServiceRefreshCoroutine(private val channel: ProducerScope<Any?>) : FlowCollector<HttpResponse> {
    override suspend fun emit(value: HttpResponse) = VehicleInquiryFetcher(channel)(value)
}
