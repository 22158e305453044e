package app.storage;

public final class FragmentStateA extends FragmentStateBase {
    /**
     * Declares no fields; INSTANCE is the shared object for this state.
     */
    public static final FragmentStateA INSTANCE = new FragmentStateA();

    public FragmentStateA() {
        super(0);
    }

}
