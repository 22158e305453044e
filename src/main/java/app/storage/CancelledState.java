/*
 * StateResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class CancelledState extends StateResult {
    public static final CancelledState INSTANCE = new CancelledState();
}
