package app.storage;

public final class ObjectStateG extends ServiceStateBase {
    /**
     * No fields of its own; INSTANCE is shared by all callers.
     */
    public static final ObjectStateG INSTANCE = new ObjectStateG();
}
