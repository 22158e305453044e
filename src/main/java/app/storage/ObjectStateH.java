package app.storage;

public final class ObjectStateH extends ErrorStateBase {
    /**
     * No fields; differs from ObjectStateF only by its type.
     */
    public static final ObjectStateH INSTANCE = new ObjectStateH();
}
