package app.storage

/** A request flow has started (StartEventEmitter sends it before the request). */
object StartEvent
