package app.storage

/** A 401 answer: the bearer token no longer holds and the driver must log in again (ResponseStatusCoroutine). */
class UnauthorizedState : ModeResult()
