package app.storage;

public final class ObjectHolderA extends ServiceStatus {
    /**
     * Typed as Object, so users must cast; null is not rejected here.
     */
    public final Object value;

    public ObjectHolderA(Object value) {
        this.value = value;
    }
}
