package app.storage;

public final class IntegerState extends ValueStateBase {
    /**
     * Boxed, so it may be null; compare values with equals, not ==.
     */
    public final Integer value;

    public IntegerState(Integer value) {
        this.value = value;
    }
}
