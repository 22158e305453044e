package app.storage

/** A request flow has started and the screen's earlier answer no longer holds (emitUnit, ResetStateSender). */
object ResetState
