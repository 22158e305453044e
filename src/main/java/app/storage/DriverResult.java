package app.storage;

/** Parent of IdleState and PendingState: a StorageState under a second name. */
public abstract class DriverResult extends StorageState {
}
