package app.storage;

/**
 * Writes the serialized selected target into the preferences store.
 */
public final class SaveSelectedTargetSession extends P7.i_2 implements W7.p_2 {
    public final String $json;
    public Object scope;
    public final StoreRepository owner;

    /**
     * The 2 passed to super matches f's two arguments: the scope and the continuation.
     */
    public SaveSelectedTargetSession(StoreRepository storeRepository, String str, N7.d_2 continuation) {
        this.owner = storeRepository;
        this.$json = str;
        super(2, continuation);
    }

    /**
     * Builds a fresh copy per run. Owner and $json carry over, and the scope is attached to the
     * copy.
     */
    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        SaveSelectedTargetSession session = new SaveSelectedTargetSession(this.owner, this.$json, continuation);
        session.scope = obj;
        return session;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        f0.b_2 listener = (f0.b_2) obj;
        SaveSelectedTargetSession session = (SaveSelectedTargetSession) i((N7.d_2) continuation, listener);
        J7.x_2 unit = J7.x_2.a;
        session.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        f0.b_2 listener = (f0.b_2) this.scope;
        // The JSON is written under owner.selectedTargetKey.
        f0.d_2 key = this.owner.selectedTargetKey;
        String str = this.$json;
        X7.h_2.d(str, "$json");
        listener.d(key, str);
        return J7.x_2.a;
    }
}
