package app.storage;

public final class ModeState extends ModeResult {
    /**
     * Two shared instances with no fields. Only the reference tells FIRST from SECOND.
     */
    public static final ModeState FIRST = new ModeState();
    public static final ModeState SECOND = new ModeState();

    /** The request failed (ResponseStatusCoroutine's other statuses; emitStatus's state 1, a thrown error). */
    public static final ModeState FAILED = FIRST;

    /** The request has started (LoadingStateEmitter). */
    public static final ModeState LOADING = SECOND;
}
