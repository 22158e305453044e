package app.storage

/** A request is under way and its answer is awaited (WaitForSignalFlow, ServiceFetchTask's start step). */
object WaitingState
