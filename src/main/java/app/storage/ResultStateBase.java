package app.storage;

/** Base of the request state NoneState2; it declares no members. */
public abstract class ResultStateBase {
}
