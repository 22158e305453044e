package app.storage;

/**
 * The states a service's status request emits (ServiceTimerViewModel.requestStatus, collected by
 * ServiceFetcher and the location worker): ObjectStateA (started), ObjectStateB (waiting),
 * ListHolderB (the statuses received) and ObjectHolderA (an error value).
 */
public abstract class ServiceStatus {
}
