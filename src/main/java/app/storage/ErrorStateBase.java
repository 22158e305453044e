package app.storage;

/**
 * Base of the request states ErrorStateB (a thrown error, ErrorEmitter), ObjectStateF, ObjectStateH and ResultStateA (S5's
 * day of service events, which ServiceEventFlow sends and ServiceEventObserver hands on): a StorageState, as the observer
 * takes them. It declares no members.
 */
public abstract class ErrorStateBase extends StorageState {
}
