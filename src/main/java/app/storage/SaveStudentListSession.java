package app.storage;

/**
 * Writes the serialized student list into the preferences store.
 */
public final class SaveStudentListSession extends P7.i_2 implements W7.p_2 {
    public final String $json;
    public Object scope;
    public final StoreRepository owner;

    /**
     * The 2 given to super matches f's two arguments: the scope and the continuation.
     */
    public SaveStudentListSession(StoreRepository storeRepository, String str, N7.d_2 continuation) {
        this.owner = storeRepository;
        this.$json = str;
        super(2, continuation);
    }

    /**
     * Builds a new copy for each run, keeping owner and $json and attaching the scope.
     */
    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        SaveStudentListSession session = new SaveStudentListSession(this.owner, this.$json, continuation);
        session.scope = obj;
        return session;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        f0.b_2 listener = (f0.b_2) obj;
        SaveStudentListSession session = (SaveStudentListSession) i((N7.d_2) continuation, listener);
        J7.x_2 unit = J7.x_2.a;
        session.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        f0.b_2 listener = (f0.b_2) this.scope;
        // The whole list is stored as one JSON string under studentListKey.
        f0.d_2 key = this.owner.studentListKey;
        String str = this.$json;
        X7.h_2.d(str, "$json");
        listener.d(key, str);
        return J7.x_2.a;
    }
}
