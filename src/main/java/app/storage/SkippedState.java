/*
 * ActionState with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class SkippedState extends ActionState {
    public static final SkippedState INSTANCE = new SkippedState();
}
