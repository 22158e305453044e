package app.storage;

public final class FragmentStateC extends FragmentStateBase {
    /**
     * Declares no fields; only its type and INSTANCE identify it.
     */
    public static final FragmentStateC INSTANCE = new FragmentStateC();

    public FragmentStateC() {
        super(0);
    }

}
