package app.storage;

public final class NullStateC extends ScalarStateBase {
    /**
     * No fields; a separate type from NullStateA, so instanceof distinguishes.
     */
    public static final NullStateC INSTANCE = new NullStateC();
}
