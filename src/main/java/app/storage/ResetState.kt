package app.storage

/** The unread count's request has started: the badge's old count goes (emitUnit, FetchWithRetryCoroutine's start step; ResetStateSender the same step). */
object ResetState
