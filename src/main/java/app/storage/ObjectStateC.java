package app.storage;

public final class ObjectStateC extends ObjectHolderBase {
    /**
     * Carries no data, so the single INSTANCE is enough for callers.
     */
    public static final ObjectStateC INSTANCE = new ObjectStateC();
}
