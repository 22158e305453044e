package app.storage

/** The session's refresh request has started (SessionRefresher, ConnectFlowCollector's start step). */
object RefreshSession
