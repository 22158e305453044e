package app.storage;

/**
 * Base of a ticket's thread request's states (getTicketHistory: PageFetchCoroutine, parseErrorResponse): ObjectStateD
 * (loading), ResponseStateA (the thread) and UriStateC (an error model, which bindItemCoroutine shows); each is a
 * responses.ResponseState, the type LoadTicketsCoroutine takes. It declares no members.
 */
public abstract class ResponseStateBase extends responses.ResponseState {
}
