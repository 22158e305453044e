package app.storage;

public final class ObjectStateE extends BaseState2 {
    /**
     * One shared object with no fields; tell apart by instanceof.
     */
    public static final ObjectStateE INSTANCE = new ObjectStateE();
}
