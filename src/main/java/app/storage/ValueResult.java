package app.storage;

/** Base of the app details request's states (ResponseParser): ValueState (the answer) and DefaultConfig (an error or the default); it declares no members. */
public abstract class ValueResult {
}
