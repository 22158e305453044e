package app.remote

import app.storage.UriStateE
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

/**
 * The basic profile register chain's catch step (CombinedRequestFlow): the request got no answer, so the screen gets
 * the network error (code 599) as UriStateE, the state it shows an error answer by.
 */
internal suspend fun FlowErrorMapper(collector: ProducerScope<Any>) {
    collector.send(UriStateE(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
}
