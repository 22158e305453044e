package app.storage

/** The driver's profile photo request has started (EmitCloseSignal, DataSender's start step): states.ProfileLoading. */
object CloseState : ProfileResult()
