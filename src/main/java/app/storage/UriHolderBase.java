package app.storage;

/**
 * Base of the sync states (NullStateB started, EmptyStateD done, UriStateB: an error model): the push token's, and the
 * offline store's uploads (a StorageState, as HandleResponseSuspend reads them); it declares no members.
 */
public abstract class UriHolderBase extends StorageState {
}
