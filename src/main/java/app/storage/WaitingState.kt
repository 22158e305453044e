package app.storage

/**
 * A request is under way and its answer is awaited (WaitForSignalFlow, ServiceFetchTask's start step): the bank
 * details' loading state, NoneState2 (ResultStateBase's, beside FileStateA), which FlowCollectorRouter kind 4 reads.
 */
val WaitingState: NoneState2 get() = NoneState2.INSTANCE
