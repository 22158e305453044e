package app.storage;

/**
 * Writes the serialized station list into the preferences store.
 */
public final class SaveStationListSession extends P7.i_2 implements W7.p_2 {
    public final String $json;
    public Object scope;
    public final StoreRepository owner;

    /**
     * The 2 passed to super matches f's two arguments: scope and continuation.
     */
    public SaveStationListSession(StoreRepository storeRepository, String str, N7.d_2 continuation) {
        this.owner = storeRepository;
        this.$json = str;
        super(2, continuation);
    }

    /**
     * Each run gets a new copy with the same owner and $json. The scope is the object written to.
     */
    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        SaveStationListSession session = new SaveStationListSession(this.owner, this.$json, continuation);
        session.scope = obj;
        return session;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        f0.b_2 listener = (f0.b_2) obj;
        SaveStationListSession session = (SaveStationListSession) i((N7.d_2) continuation, listener);
        J7.x_2 unit = J7.x_2.a;
        session.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        f0.b_2 listener = (f0.b_2) this.scope;
        // The whole list is kept as one JSON string under stationListKey.
        f0.d_2 key = this.owner.stationListKey;
        String str = this.$json;
        X7.h_2.d(str, "$json");
        listener.d(key, str);
        return J7.x_2.a;
    }
}
