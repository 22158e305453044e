package app.remote

import app.storage.UriStateG
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import remote.dto.models.ErrorResultModel

/**
 * The driver-info request's catch step (ServiceLoadSuspend): ErrorMappingContinuation's case 6,
 * the one that wraps in UriStateG (that file stays out of the build: its other cases need two
 * dozen state types). A "traceId" message gives the server-error text (500), one carrying a
 * "message": key the network-error text (599). A failure without an answer (no network: case 6
 * itself sends nothing then) gets the network-error text too, as in case 0 and the others, so that
 * LoginResultRunnable shows the login screen and the network-error sheet.
 */
internal fun <T> Flow<T>.errorMapping(scope: ProducerScope<Any>): Flow<T> = catch { error ->
    val message = error.message ?: return@catch
    when {
        message.contains("traceId") ->
            scope.send(UriStateG(ErrorResultModel("خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید", 500)))
        else ->
            scope.send(UriStateG(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
    }
}
