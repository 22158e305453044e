package app.storage

/** A 401 answer: the driver must log in again (ResponseStatusHandler). */
class LoginState : RequestResult()
