package app.remote

import app.storage.ErrorEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

/**
 * fetchFlow's completion: a failed upload ([cause] set: no answer) is an ErrorEvent with the network error, as
 * responseHandler sends a failed answer's; a finished or cancelled one sends nothing more.
 */
suspend fun onUploadCompletion(scope: ProducerScope<Any>, cause: Throwable?) {
    if (cause != null && cause !is CancellationException) {
        scope.send(ErrorEvent(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
    }
}
