package app.storage;

public final class ObjectStateB extends ServiceStatus {
    /**
     * No fields of its own; one shared INSTANCE covers all uses.
     */
    public static final ObjectStateB INSTANCE = new ObjectStateB();
}
