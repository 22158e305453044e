package app.storage;

/** Parent of LoadingState, ItemState and ValidState: a StorageState under a second name. */
public abstract class ItemResult extends StorageState {
}
