package app.storage;

public final class PairState extends PairStateBase {
    /**
     * FIRST and SECOND carry no fields, so only identity tells them apart.
     */
    public static final PairState FIRST = new PairState();
    public static final PairState SECOND = new PairState();
}
