/*
 * StateResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class OfflineState extends StateResult {
    public static final OfflineState INSTANCE = new OfflineState();
}
