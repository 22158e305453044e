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
    val values = arrayOf(null, ModeState, PairState, CancelledState)
    // Any index beyond the known variants falls back to the last state.
    send.send(values.getOrElse(which) { CancelledState })
}
