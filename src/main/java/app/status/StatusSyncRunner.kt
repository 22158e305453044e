package app.status

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The queue's single runner (LoginFlow launches it when it starts the queue): sends the queued items, each tried up to [attempts] times. */
class StatusSyncRunner(private val attempts: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { StatusQueue.processPending(attempts) }
}
