package states

// The support tickets list's request states (TicketFetch: TicketListLoader, TicketStartEmitter, RequestErrorHandler
// kind 28) as FragmentEventCollector type 0 tells them apart; each is a TicketListState, the type its steps take.

interface FragmentState : app.storage.TicketListState

/** The list request has started (app.storage.StartedState, ObjectEmitter's). */
interface TicketsLoadingState : FragmentState

/** The driver's tickets (app.storage.ListStateA, TicketListLoaded). */
interface TicketsLoadedState : FragmentState

/** The request failed (app.storage.UriStateD, its error). */
interface TicketsFailedState : FragmentState

/** The driver has no tickets (app.storage.ObjectStateI, TicketListEmpty). */
interface TicketsEmptyState : FragmentState
