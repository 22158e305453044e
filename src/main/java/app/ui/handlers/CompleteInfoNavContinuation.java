package app.ui.handlers;

import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;

/**
 * Coroutine block that navigates once to 2131427408 when run.
 */
public final class CompleteInfoNavContinuation extends P7.i_2 implements W7.p_2 {
    public final CompleteInfoProfileFragment fragment;

    public CompleteInfoNavContinuation(CompleteInfoProfileFragment completeInfoProfileFragment, N7.d_2 continuation) {
        this.fragment = completeInfoProfileFragment;
        super(2, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        h8.D_2 coroutineScope = (h8.D_2) obj;
        CompleteInfoNavContinuation continuation = (CompleteInfoNavContinuation) i((N7.d_2) obj2, coroutineScope);
        J7.x_2 unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        return new CompleteInfoNavContinuation(this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        // Without a navController it never navigates and always ends in the throw.
        z0.x_2 navController = this.fragment.navController;
        if (navController != null) {
            navController.b(2131427408, null, null);
            return J7.x_2.a;
        }
        X7.h_2.k("navController");
        throw null;
    }
}
