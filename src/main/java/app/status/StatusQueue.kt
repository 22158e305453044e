package app.status

import app.api.ApiClient
import app.network.ApiProvider
import app.storage.IdleState2
import app.sync.sendDriverStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.withContext
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/**
 * The statuses whose location was accepted (LoginFlow's NoneState), kept in arrival order with that location and sent
 * one by one by a single runner (StatusSyncRunner, launched in [scope] by whoever flips [started]): each item's
 * onLoading runs first, then its status goes with its token (its location went already); accepted, its onSuccess; else
 * its onFailure. The runner ends when the queue is empty and clears [started].
 */
object StatusQueue {
    @JvmField val queue: ArrayDeque<PendingStatusItem> = ArrayDeque()
    @JvmField val started = AtomicBoolean(false)
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val apiClient by lazy { ApiClient(19, ApiProvider.getInstance()) }

    /** Sends the queued items, each tried up to [attempts] times (null: once), until none is left. */
    @JvmStatic
    @JvmName("processPendingSuspend")
    suspend fun processPending(attempts: Int?): Any? = cps { processPending(attempts, it) }

    /** [processPending] in its frame, SuspendCall, which re-enters here with itself. */
    @JvmStatic
    fun processPending(attempts: Int?, completion: Continuation<Any?>): Any? {
        val resumed = completion is SuspendCall && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as SuspendCall else SuspendCall(completion)
        if (resumed) frame.label -= Int.MIN_VALUE
        return frameStep(frame, resumed, frame.result) { sendAll(attempts) }
    }

    private suspend fun sendAll(attempts: Int?) {
        try {
            while (true) {
                val item = synchronized(queue) { queue.removeFirstOrNull() } ?: break
                withContext(Dispatchers.Main) { item.onLoading?.invoke() }
                var sent = false
                repeat(maxOf(1, attempts ?: 1)) { if (!sent) sent = send(item) }
                withContext(Dispatchers.Main) { (if (sent) item.onSuccess else item.onFailure)?.invoke() }
            }
        } finally {
            started.set(false)
        }
    }

    /**
     * One item's status through the driver status request (TextSender's states): accepted when it ends in IdleState2;
     * an answer that can't be read counts as not sent, and the queue goes on.
     */
    private suspend fun send(item: PendingStatusItem): Boolean = try {
        apiClient.sendDriverStatus(item.token, item.status).flowOn(Dispatchers.IO).lastOrNull() is IdleState2
    } catch (e: Exception) {
        false
    }
}
