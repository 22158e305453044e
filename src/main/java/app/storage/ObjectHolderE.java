package app.storage;

public final class ObjectHolderE extends BaseState2 {
    /**
     * Payload typed as Object; callers must cast and handle null.
     */
    public final Object value;

    public ObjectHolderE(Object value) {
        this.value = value;
    }
}
