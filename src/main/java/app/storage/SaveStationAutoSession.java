/*
 * A preferences write block that stores one boolean under StoreRepository's is_station_auto key. f
 * builds a copy through i, which binds the MutablePreferences to scope, then runs k on it. k sets
 * the flag and returns Unit. No JSON step is involved.
 */
package app.storage;

/**
 * Stores whether stations are chosen automatically.
 */
public final class SaveStationAutoSession extends P7.i_2 implements W7.p_2 {
    /**
     * The flag as passed to StoreRepository.setStationAuto.
     */
    public final boolean $enabled;
    /**
     * Stays null until i sets it, so k only works on an instance built by i.
     */
    public Object scope;
    public final StoreRepository owner;

    public SaveStationAutoSession(StoreRepository storeRepository, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = storeRepository;
        this.$enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        SaveStationAutoSession session = new SaveStationAutoSession(this.owner, this.$enabled, continuation);
        session.scope = obj;
        return session;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        androidx.datastore.preferences.core.MutablePreferences listener = (androidx.datastore.preferences.core.MutablePreferences) obj;
        SaveStationAutoSession session = (SaveStationAutoSession) i((kotlin.coroutines.Continuation) continuation, listener);
        kotlin.Unit unit = J7.x_2.a;
        session.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.scope).set(this.owner.stationAutoKey, this.$enabled);
        return J7.x_2.a;
    }
}
