package responses;

/** A state of a ticket's thread request as its steps take it (LoadTicketsCoroutine); it declares no members. */
public abstract class ResponseState {
}
