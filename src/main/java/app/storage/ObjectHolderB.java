package app.storage;

public final class ObjectHolderB extends ObjectHolderBase {
    /**
     * Untyped payload kept as passed and final once set.
     */
    public final Object value;

    public ObjectHolderB(Object value) {
        this.value = value;
    }
}
