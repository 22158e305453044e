package app.storage

/** The messages list's request has started and the list's shimmer shows (ClearStateSender, LoadByUrlFlow's start step). */
object ClearState : MessagesResult()
