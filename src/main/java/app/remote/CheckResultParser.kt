package app.remote

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * The OTP check's answer step under the name TestSender collects with: DriverResponseHandler (a 200
 * gives PendingState with the driver). A refused answer reaches TestSender's catch (ErrorMappingContinuation case 4,
 * ApiError with the server's message) as ktor's own error for it (refusedAsError, SubmitCoroutine.kt).
 */
class CheckResultParser(private val emitter: ProducerScope<Any>) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(value: HttpResponse) = DriverResponseHandler(value, emitter)
}
