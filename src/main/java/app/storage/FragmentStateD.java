package app.storage;

public final class FragmentStateD extends FragmentStateBase {
    /**
     * One shared object with no fields of its own.
     */
    public static final FragmentStateD INSTANCE = new FragmentStateD();

    public FragmentStateD() {
        super(0);
    }
}
