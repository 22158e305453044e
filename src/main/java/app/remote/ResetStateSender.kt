package app.remote

import app.storage.ResetState

/**
 * Emits ResetState. Throws if the collector is not a j8.n_2.
 */
internal suspend inline fun ResetStateSender(
    collector: j8.o_2,
) {
    (collector as j8.n_2).u.u(ResetState)
}
