package app.remote

import app.storage.CancelledState
import app.storage.ModeState
import app.storage.PairState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun emitStatus(
    which: Int,
    send: ProducerScope<Any?>
) {
    // Index 0 sends null; negative indexes also fall back to CancelledState.
    val values = arrayOf(null, ModeState.FIRST, PairState.FIRST, CancelledState.INSTANCE)
    // Any index beyond the known variants falls back to the last state.
    send.send(values.getOrElse(which) { CancelledState.INSTANCE })
}

/** emitStatus as the catch step of a request flow (`.catch { StatusEmitter(client, 3)(it) }`): the failure becomes state [which]. */
class StatusEmitter(private val client: ProducerScope<Any>, private val which: Int) {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend operator fun invoke(cause: Throwable) = emitStatus(which, client as ProducerScope<Any?>)
}
