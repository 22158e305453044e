package app.storage;

/**
 * Base of one request's states: the markers FragmentStateA-E (one shared INSTANCE each) and ErrorResult2 (a
 * failure's message). R8 had merged it with unrelated classes behind a kind number, which the states still pass.
 */
public abstract class FragmentStateBase {
    /** The kind the merged class gave these states (0). */
    public final int kind;

    protected FragmentStateBase(int kind) {
        this.kind = kind;
    }
}
