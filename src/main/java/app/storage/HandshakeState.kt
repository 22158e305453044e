package app.storage

/** The list request has started (EmitHandshakeSignal, SendListRequest's start step). */
object HandshakeState
