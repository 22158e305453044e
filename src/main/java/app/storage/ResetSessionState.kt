package app.storage

/** A session reset request has started (ResetSessionFlow, RequestLauncher's start step). */
object ResetSessionState
