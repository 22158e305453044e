package app.ui.handlers;

/**
 * Identical to ProfileRefreshCoroutine: ensureContextVariant1 is called only when v() is true and
 * binding is non-null.
 */
public final class ProfileRetryCoroutine extends P7.i_2 implements W7.p_2 {
    public final ir.velbezo.app.ui.fragments.ProfileFragment fragment;

    public ProfileRetryCoroutine(ir.velbezo.app.ui.fragments.ProfileFragment profileFragment, N7.d_2 continuation) {
        super(2, continuation);
        this.fragment = profileFragment;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        return new ProfileRetryCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        h8.D_2 coroutineScope = (h8.D_2) obj;
        return ((ProfileRetryCoroutine) i((N7.d_2) obj2, coroutineScope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        J7.x_2 unit = J7.x_2.a;
        J7.a.d(obj);
        ir.velbezo.app.ui.fragments.ProfileFragment profileFragment = this.fragment;
        if (profileFragment.v() && profileFragment.binding != null) {
            profileFragment.ensureContextVariant1();
        }
        return unit;
    }
}
