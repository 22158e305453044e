/*
 * ResponseResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class CompletedState extends ResponseResult {
    public static final CompletedState INSTANCE = new CompletedState();
}
