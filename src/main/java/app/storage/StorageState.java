package app.storage;

/**
 * The states of a stored or fetched resource, one base under several names (StoreResult, ItemResult,
 * DriverResult extend it): S5's day of service events emits LoadingState, ResultStateA (ErrorStateBase's), ErrorState and
 * ObjectStateF, no events (ServiceEventObserver kinds 0/1).
 */
public abstract class StorageState {
}
