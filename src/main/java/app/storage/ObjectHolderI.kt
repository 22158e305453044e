package app.storage

/** A session clear request has started (SessionClearCoroutine sends it before the request). */
object ObjectHolderI
