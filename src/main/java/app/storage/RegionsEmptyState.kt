package app.storage

/** The registration's region lookups before any answer: nothing to show (RegionsStateHandler does nothing on it). */
object RegionsEmptyState
