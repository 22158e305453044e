package app.remote

import app.storage.UriStateG
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import remote.dto.models.ErrorResultModel

/**
 * The driver-info request's catch step (ServiceLoadSuspend): ErrorMappingContinuation's case 6, the
 * one that wraps in UriStateG, for a message it reads ("traceId": the server-error text, 500; a
 * "message": key: the network-error text, 599). A failure without either (no answer: the network
 * failed), which case 6 lets pass without a state (and whose "invalid"/"Status" branch would throw
 * there for want of a "message": key), gets the network-error text too, as in case 0 and the others,
 * so that LoginResultRunnable shows the login screen and the network-error sheet.
 */
internal fun <T> Flow<T>.errorMapping(scope: ProducerScope<Any>): Flow<T> = catch { error ->
    val message = error.message ?: return@catch
    if (message.contains("traceId") || message.contains("\"message\":")) {
        ErrorMappingContinuation(scope, 6)(this, error)
    } else {
        scope.send(UriStateG(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
    }
}
