package app.storage;

public final class ReadyState2 extends UriStateBase {
    /**
     * Single shared object with no fields; only its type carries meaning.
     */
    public static final ReadyState2 INSTANCE = new ReadyState2();
}
