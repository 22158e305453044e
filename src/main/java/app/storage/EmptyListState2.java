package app.storage;

public final class EmptyListState2 extends ValueStateBase {
    /**
     * Declares no fields; INSTANCE lets every caller share one object.
     */
    public static final EmptyListState2 INSTANCE = new EmptyListState2();
}
