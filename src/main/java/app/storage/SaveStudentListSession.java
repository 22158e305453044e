/*
 * A preferences write block that stores one JSON array string under StoreRepository's student_list
 * key. f builds a copy through i, which binds the MutablePreferences to scope, then runs k on that
 * copy. k writes the key and returns Unit.
 */
package app.storage;

/**
 * Writes the serialized student list into the preferences store.
 */
public final class SaveStudentListSession extends P7.i_2 implements W7.p_2 {
    /**
     * Student list JSON produced by StoreRepository.saveStudentList; an empty list arrives as
     * "[]".
     */
    public final String $json;
    /**
     * Stays null until i sets it; k casts it, so k must only run on an instance returned by i.
     */
    public Object scope;
    public final StoreRepository owner;

    public SaveStudentListSession(StoreRepository storeRepository, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = storeRepository;
        this.$json = str;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        SaveStudentListSession session = new SaveStudentListSession(this.owner, this.$json, continuation);
        session.scope = obj;
        return session;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        androidx.datastore.preferences.core.MutablePreferences listener = (androidx.datastore.preferences.core.MutablePreferences) obj;
        // A new instance is made on each call, so the object built by the constructor keeps scope
        // null.
        SaveStudentListSession session = (SaveStudentListSession) i((kotlin.coroutines.Continuation) continuation, listener);
        kotlin.Unit unit = J7.x_2.a;
        session.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        androidx.datastore.preferences.core.MutablePreferences listener = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        androidx.datastore.preferences.core.Preferences.Key key = this.owner.studentListKey;
        String str = this.$json;
        X7.h_2.d(str, "$json");
        // The whole list is replaced, not merged with the one already stored.
        listener.set(key, str);
        return J7.x_2.a;
    }
}
