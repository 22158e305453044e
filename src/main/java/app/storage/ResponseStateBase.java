package app.storage;

/** Base of ObjectStateD, ResponseStateA (the ticket history) and UriStateC (an error model); it declares no members. */
public abstract class ResponseStateBase {
}
