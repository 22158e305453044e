package app.storage;

/**
 * Base of the service events screen's request states as the start and catch steps of its day of events send them (ObjectStateH:
 * started, collectFlow / StateEmitter2; ErrorStateB: the request failed, ErrorEmitter, with the thrown error), and of
 * ObjectStateF and ResultStateA: a StorageState, as ServiceEventObserver reads that day's states.
 */
public abstract class ErrorStateBase extends StorageState {
}
