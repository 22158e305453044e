/*
 * StoreResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class EmptyState extends StoreResult {
    public static final EmptyState INSTANCE = new EmptyState();
}
