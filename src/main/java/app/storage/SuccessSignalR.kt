package app.storage

/** A reset request has started (ResetStateEmitter sends it before the request). */
object SuccessSignalR
