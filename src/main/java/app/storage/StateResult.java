package app.storage;

/**
 * The base of the load states a screen's view model hands out (CancelledState, FailureState,
 * ListState, OfflineState).
 */
public abstract class StateResult {
}
