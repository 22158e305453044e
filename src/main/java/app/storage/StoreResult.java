/*
 * Abstract base extended by ConnectionState, EmptyState and ErrorState, itself a StorageState.
 */
package app.storage;

public abstract class StoreResult extends StorageState {
}
