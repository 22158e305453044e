package app.storage;

public final class FragmentStateB extends FragmentStateBase {
    /**
     * No fields beyond the base; INSTANCE serves all uses.
     */
    public static final FragmentStateB INSTANCE = new FragmentStateB();

    public FragmentStateB() {
        super(0);
    }

}
