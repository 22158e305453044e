package app.storage;

public final class ObjectStateD extends ResponseStateBase {
    /**
     * No fields of its own, unlike ResponseStateA, which holds a response.
     */
    public static final ObjectStateD INSTANCE = new ObjectStateD();
}
