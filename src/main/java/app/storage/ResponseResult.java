package app.storage;

/**
 * Base type of the plate inquiry's states (adding a vehicle: CompletedState as it starts, ResponseState the vehicle found, InitState
 * none, SyncState an error); it declares no members.
 */
public abstract class ResponseResult {
}
