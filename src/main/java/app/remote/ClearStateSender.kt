package app.remote

import app.storage.ClearState

/**
 * Emits ClearState. Throws if the collector is not a j8.n_2.
 */
internal suspend inline fun ClearStateSender(
    collector: j8.o_2,
) {
    (collector as j8.n_2).u.u(ClearState)
}
