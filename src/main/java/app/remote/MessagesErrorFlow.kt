package app.remote

import app.storage.MessagesResultHolder
import kotlinx.coroutines.channels.ProducerScope
import remote.dto.models.ErrorResultModel

/**
 * A failed messages request (LoadByUrlFlow's catch) as the list's error state, by the rules the app's
 * error mappers use for a thrown error (ErrorMappingContinuation case 7): a traceId is a server error
 * (500), a text without a "message": key a network error (599), else the message's text with the code
 * after "invalid:" (500 without one). A throwable without a message sends nothing.
 */
internal suspend fun MessagesErrorFlow(source: ProducerScope<Any>, error: Throwable) {
    val message = error.message ?: return
    val model = when {
        message.contains("traceId") ->
            ErrorResultModel("خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید", 500)
        !message.contains("\"message\":") ->
            ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)
        else -> {
            val statusCode =
                if (message.contains("invalid:")) message.split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500 else 500
            ErrorResultModel(message.split("\"message\":")[1].replace("\"", "").replace("}", ""), statusCode)
        }
    }
    source.send(MessagesResultHolder(model))
}
