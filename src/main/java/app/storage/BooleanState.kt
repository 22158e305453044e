package app.storage

/** A request answered 200 (ResponseStatusHandler); the answer carries nothing to read. */
class BooleanState : RequestResult()
