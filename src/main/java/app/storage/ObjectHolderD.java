package app.storage;

public final class ObjectHolderD extends ScalarStateBase {
    /**
     * Holds any object as given; null is accepted since nothing checks it.
     */
    public final Object value;

    public ObjectHolderD(Object value) {
        this.value = value;
    }
}
