package app.storage;

/**
 * Stores whether the service has been started.
 */
public final class SaveServiceStartedSession extends P7.i_2 implements W7.p_2 {
    public final boolean $enabled;
    public Object scope;
    public final StoreRepository owner;

    /**
     * The 2 passed to super matches the two arguments f receives.
     */
    public SaveServiceStartedSession(StoreRepository storeRepository, boolean z, N7.d_2 continuation) {
        this.owner = storeRepository;
        this.$enabled = z;
        super(2, continuation);
    }

    /**
     * Copies this block for a new continuation and keeps $enabled. The object it writes to is set
     * afterwards.
     */
    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        SaveServiceStartedSession session = new SaveServiceStartedSession(this.owner, this.$enabled, continuation);
        session.scope = obj;
        return session;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        f0.b_2 listener = (f0.b_2) obj;
        SaveServiceStartedSession session = (SaveServiceStartedSession) i((N7.d_2) continuation, listener);
        J7.x_2 unit = J7.x_2.a;
        session.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        // The flag is stored as a boolean under serviceStartedKey; no JSON is involved.
        J7.a.d(obj);
        ((f0.b_2) this.scope).d(this.owner.serviceStartedKey, this.$enabled);
        return J7.x_2.a;
    }
}
