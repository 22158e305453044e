package app.storage

/** A 200 answer whose body is a number (StatusCodeCollector). */
class StatusCodeHolder(@JvmField val value: Int)
