package app.storage;

public final class ObjectStateF extends ErrorStateBase {
    /**
     * No fields, carrying no error object, unlike ErrorStateB.
     */
    public static final ObjectStateF INSTANCE = new ObjectStateF();
}
