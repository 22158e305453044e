package app.storage;

/** Base of the location send's states (LoginFlow, DriverLocationHandler): EmptyResultState, NoneState and DataState (an error model); it declares no members. */
public abstract class ResultBase {
}
