package app.storage

/** A refresh request has started (ConfigRefreshTask, sent before the request). */
object RefreshState
