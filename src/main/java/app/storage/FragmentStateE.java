package app.storage;

public final class FragmentStateE extends FragmentStateBase {
    /**
     * Declares no fields; INSTANCE is shared rather than reallocated.
     */
    public static final FragmentStateE INSTANCE = new FragmentStateE();

    public FragmentStateE() {
        super(0);
    }

}
