package app.location.tasks

import app.tokensync.showLogoutNotification
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ArrivalNotifier's 401, on the main thread: the notice to log in again, which opens the login screen. */
class UnauthorizedHandlerLambda(private val worker: GetLocationWorker, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showLogoutNotification(worker.applicationContext)
}
