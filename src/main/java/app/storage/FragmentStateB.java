package app.storage;

public final class FragmentStateB extends android.support.v4.media.session.a {
    /**
     * No fields beyond the base; INSTANCE serves all uses.
     */
    public static final FragmentStateB INSTANCE = new FragmentStateB();

    public FragmentStateB() {
        super(0);
    }

}
