package app.storage

/** A ticket's thread request has started (StartEventEmitter, PageFetchCoroutine's start step): TicketHistoryLoading. */
object StartEvent
