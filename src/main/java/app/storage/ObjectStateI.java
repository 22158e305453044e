package app.storage;

public final class ObjectStateI extends ServiceStateBase {
    /**
     * No fields of its own; one shared INSTANCE covers all uses.
     */
    public static final ObjectStateI INSTANCE = new ObjectStateI();
}
