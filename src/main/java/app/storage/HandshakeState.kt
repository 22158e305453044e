package app.storage

/** The stored uploads' request has started (EmitHandshakeSignal, ListSender's start step): the uploads' NullStateB. */
@JvmField
val HandshakeState: NullStateB = NullStateB.INSTANCE
