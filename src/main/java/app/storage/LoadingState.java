/*
 * ItemResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class LoadingState extends ItemResult {
    public static final LoadingState INSTANCE = new LoadingState();
}
