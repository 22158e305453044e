package app.storage

/** A request flow has started and the screen clears what it showed (ClearStateSender). */
object ClearState
