package app.storage

/** A request flow has started (EmitCloseSignal, sent before the request starts). */
object CloseState
