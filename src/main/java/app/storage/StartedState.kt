package app.storage

/** The support tickets list's request has started (ObjectEmitter, TicketFetch's start step). */
object StartedState : states.TicketsLoadingState
