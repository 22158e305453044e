package app.storage;

public final class FragmentStateD extends android.support.v4.media.session.a {
    /**
     * One shared object with no fields of its own.
     */
    public static final FragmentStateD INSTANCE = new FragmentStateD();

    public FragmentStateD() {
        super(0);
    }
}
