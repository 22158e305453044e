package app.storage;

/**
 * Base type of the answers a request's flow gives (InitState, SyncState, ResponseState, CompletedState,
 * ResponseStateSuccess); it declares no members.
 */
public abstract class ResponseResult {
}
