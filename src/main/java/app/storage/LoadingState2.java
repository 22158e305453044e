package app.storage;

public final class LoadingState2 extends ApiDataSource {
    /**
     * Marker with no fields; share INSTANCE instead of allocating new ones.
     */
    public static final LoadingState2 INSTANCE = new LoadingState2();
}
