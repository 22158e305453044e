package app.storage;

public final class ObjectHolderC extends ApiDataSource {
    /**
     * Untyped value, final once set; callers must cast before use.
     */
    public final Object value;

    public ObjectHolderC(Object value) {
        this.value = value;
    }
}
