package app.storage;

/** Base of ReadyState, StoppedState and RetryState (an error model) of the address submit's flow; it declares no members. */
public abstract class RetryResult {
}
