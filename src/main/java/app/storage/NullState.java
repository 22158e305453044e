/*
 * FailureResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class NullState extends FailureResult {
    public static final NullState INSTANCE = new NullState();
}
