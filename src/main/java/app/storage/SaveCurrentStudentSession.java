/*
 * A preferences write block that stores one JSON string under StoreRepository's current_student
 * key. f is the entry point: it builds a fresh copy through i, which binds the MutablePreferences
 * to scope, then runs k on that copy. k writes the key and returns Unit.
 */
package app.storage;

/**
 * Writes the serialized current student into the preferences store.
 */
public final class SaveCurrentStudentSession extends P7.i_2 implements W7.p_2 {
    /**
     * Student JSON produced by StoreRepository.saveCurrentStudent with Gson.
     */
    public final String $json;
    /**
     * Stays null until i sets it; k casts it, so k must only run on an instance returned by i.
     */
    public Object scope;
    public final StoreRepository owner;

    public SaveCurrentStudentSession(StoreRepository storeRepository, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = storeRepository;
        this.$json = str;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        SaveCurrentStudentSession session = new SaveCurrentStudentSession(this.owner, this.$json, continuation);
        session.scope = obj;
        return session;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        androidx.datastore.preferences.core.MutablePreferences listener = (androidx.datastore.preferences.core.MutablePreferences) obj;
        // A new instance is made on each call, so the object built by the constructor keeps scope
        // null.
        SaveCurrentStudentSession session = (SaveCurrentStudentSession) i((kotlin.coroutines.Continuation) continuation, listener);
        kotlin.Unit unit = J7.x_2.a;
        session.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        androidx.datastore.preferences.core.MutablePreferences listener = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        androidx.datastore.preferences.core.Preferences.Key key = this.owner.currentStudentKey;
        String str = this.$json;
        X7.h_2.d(str, "$json");
        // set replaces any value already stored under current_student.
        listener.set(key, str);
        return J7.x_2.a;
    }
}
