package app.storage;

public final class NoneState2 extends ResultStateBase {
    /**
     * No fields of its own; one shared instance serves every use.
     */
    public static final NoneState2 INSTANCE = new NoneState2();
}
