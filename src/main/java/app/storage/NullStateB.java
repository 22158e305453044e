package app.storage;

public final class NullStateB extends UriHolderBase {
    /**
     * Single shared object with no fields; check with instanceof or INSTANCE.
     */
    public static final NullStateB INSTANCE = new NullStateB();
}
