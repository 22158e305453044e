/*
 * ActionState with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class ClosedState extends ActionState {
    public static final ClosedState INSTANCE = new ClosedState();
}
