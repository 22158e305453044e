package app.storage

/** Logout's push token removal has started (SessionClearCoroutine, TokenRequestJob's start step); logout reads none of its states. */
object ObjectHolderI
