/*
 * Calls ProfileFragment.ensureContextVariant1 when run, but only while the fragment passes its v()
 * check and still has a binding. i copies the fragment into a new instance, and f runs k on it.
 */
package app.ui.handlers;

public final class ProfileRetryCoroutine extends P7.i_2 implements W7.p_2 {
    public final ir.velbezo.app.ui.fragments.ProfileFragment fragment;

    public ProfileRetryCoroutine(ir.velbezo.app.ui.fragments.ProfileFragment profileFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = profileFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ProfileRetryCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ProfileRetryCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = J7.x_2.a;
        J7.a.d(obj);
        ir.velbezo.app.ui.fragments.ProfileFragment profileFragment = this.fragment;
        // When v() is false or the binding is null, the call is skipped and the method just
        // returns.
        if (profileFragment.v() && profileFragment.binding != null) {
            profileFragment.ensureContextVariant1();
        }
        return unit;
    }
}
