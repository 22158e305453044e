package app.storage

/** A request flow has started (ObjectEmitter, the start step that sends it before the request). */
object StartedState
