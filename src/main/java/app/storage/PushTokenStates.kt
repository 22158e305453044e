package app.storage

/** A request flow started (SessionClearer sends it before the call). */
object ClearSession

/** A 200 (status "New") or 302 ("Founded") answer (ResponseStatusHandler2). */
data class StatusChange(val status: String)

/** A 401 answer: the bearer token is no longer valid (ResponseStatusHandler2). */
class Unauthorized

/** Any other answer (ResponseStatusHandler2). */
object Unknown
