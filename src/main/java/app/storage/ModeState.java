package app.storage;

public final class ModeState extends ModeResult {
    /**
     * Two shared instances with no fields. Only the reference tells FIRST from SECOND.
     */
    public static final ModeState FIRST = new ModeState();
    public static final ModeState SECOND = new ModeState();
}
