/*
 * RetryResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class StoppedState extends RetryResult {
    public static final StoppedState INSTANCE = new StoppedState();
}
