package app.storage

/** The driver's account was deactivated: the session ends (sessionDeactivateSuspend). */
object SessionDeactivated
