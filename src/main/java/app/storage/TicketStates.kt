package app.storage

// The support tickets' states (the list and a new ticket).

/** A state of the tickets list's request (states.FragmentState), as TicketSupportContinuation takes it. */
interface TicketListState

/** The driver's tickets (TicketListLoader's 200 answer): ListStateA, its items the TicketListModels. */
typealias TicketListLoaded = ListStateA

/** The driver has no tickets (TicketListLoader's 404): ObjectStateI. */
val TicketListEmpty: ObjectStateI get() = ObjectStateI.INSTANCE

/** A failed list request: its error (UriStateD, which TicketSupportErrorJob shows). */
typealias TicketListFailed = UriStateD

/** The failed list request under the name TicketSupportErrorJob reads its error by. */
typealias UriStateError = UriStateD

/** A state of a new ticket's request (sendTicketRequest), as FragmentEventCollector type 1 tells them apart. */
interface TicketResponseHolder

/** The new ticket's request has started (IdleState). */
interface LoginStartEvent : TicketResponseHolder

/** A ticket's thread request has started (StartEventEmitter, PageFetchCoroutine's start step). */
typealias TicketHistoryLoading = StartEvent

/** A ticket's thread (parseErrorResponse's 200 answer): ResponseStateA, its response the TicketHistoryResult. */
typealias TicketHistoryLoaded = ResponseStateA

/** A request answered 200 with nothing to read (errorCodeFetchSuspend: a ticket reply). */
class SuccessSignal
