/*
 * RequestResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class DefaultState extends RequestResult {
    public static final DefaultState INSTANCE = new DefaultState();
}
