package app.storage;

public final class ObjectStateJ extends ServicesState {
    /**
     * No fields; tell it apart from StringStateA by type.
     */
    public static final ObjectStateJ INSTANCE = new ObjectStateJ();
}
