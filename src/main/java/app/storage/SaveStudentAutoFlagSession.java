package app.storage;

/**
 * Stores whether students are chosen automatically.
 */
public final class SaveStudentAutoFlagSession extends P7.i_2 implements W7.p_2 {
    public final boolean $enabled;
    public Object scope;
    public final StoreRepository owner;

    /**
     * The 2 passed to super matches the two arguments f receives.
     */
    public SaveStudentAutoFlagSession(StoreRepository storeRepository, boolean z, N7.d_2 continuation) {
        this.owner = storeRepository;
        this.$enabled = z;
        super(2, continuation);
    }

    /**
     * Makes a fresh copy per continuation and keeps $enabled. The scope is then set on the copy.
     */
    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        SaveStudentAutoFlagSession session = new SaveStudentAutoFlagSession(this.owner, this.$enabled, continuation);
        session.scope = obj;
        return session;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        f0.b_2 listener = (f0.b_2) obj;
        SaveStudentAutoFlagSession session = (SaveStudentAutoFlagSession) i((N7.d_2) continuation, listener);
        J7.x_2 unit = J7.x_2.a;
        session.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        // Stores a plain boolean under studentAutoKey, with no JSON step.
        J7.a.d(obj);
        ((f0.b_2) this.scope).d(this.owner.studentAutoKey, this.$enabled);
        return J7.x_2.a;
    }
}
