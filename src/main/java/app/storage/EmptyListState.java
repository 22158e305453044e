/*
 * SessionResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class EmptyListState extends SessionResult {
    public static final EmptyListState INSTANCE = new EmptyListState();
}
