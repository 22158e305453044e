package app.storage;

public final class ObjectStateA extends ServiceStatus {
    /**
     * No fields of its own; INSTANCE is shared rather than reallocated.
     */
    public static final ObjectStateA INSTANCE = new ObjectStateA();
}
