package app.storage;

/**
 * The states of a stored or fetched resource, one base under several names (StoreResult, ItemResult,
 * DriverResult extend it): the service events screen's day emits LoadingState, ResultStateA (ErrorStateBase's), ErrorState and
 * ObjectStateF, no events (ServiceEventObserver kinds 0/1).
 */
public abstract class StorageState {
}
