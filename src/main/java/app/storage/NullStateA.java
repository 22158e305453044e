package app.storage;

public final class NullStateA extends ScalarStateBase {
    /**
     * No fields; differs from NullStateC only by its type.
     */
    public static final NullStateA INSTANCE = new NullStateA();
}
