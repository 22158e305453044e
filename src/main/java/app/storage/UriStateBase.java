package app.storage;

/** Base of the request states IdleState2, ReadyState2 and UriStateA (an error model); it declares no members. */
public abstract class UriStateBase {
}
