package app.storage;

public final class ObjectHolderF extends ScalarStateBase {
    /**
     * Any value, including null, is stored as passed and never replaced.
     */
    public final Object value;

    public ObjectHolderF(Object value) {
        this.value = value;
    }
}
