package app.ui.handlers;

import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;

/**
 * Coroutine block that navigates to 2131427429 only when the current back-stack entry is
 * 2131428161, and otherwise does nothing.
 */
public final class CompleteInfoRedirectContinuation extends P7.i_2 implements W7.p_2 {
    public final CompleteInfoProfileFragment fragment;

    public CompleteInfoRedirectContinuation(CompleteInfoProfileFragment completeInfoProfileFragment, N7.d_2 continuation) {
        this.fragment = completeInfoProfileFragment;
        super(2, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        h8.D_2 coroutineScope = (h8.D_2) obj;
        CompleteInfoRedirectContinuation continuation = (CompleteInfoRedirectContinuation) i((N7.d_2) obj2, coroutineScope);
        J7.x_2 unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        return new CompleteInfoRedirectContinuation(this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        CompleteInfoProfileFragment completeInfoProfileFragment = this.fragment;
        // A null navController always ends in the throw, even when no navigation would have
        // happened.
        z0.x_2 navController = completeInfoProfileFragment.navController;
        if (navController == null) {
            X7.h_2.k("navController");
            throw null;
        }
        z0.u_2 backStackEntry = navController.b.f();
        if (backStackEntry != null && backStackEntry.s.b == 2131428161) {
            z0.x_2 navController2 = completeInfoProfileFragment.navController;
            if (navController2 == null) {
                X7.h_2.k("navController");
                throw null;
            }
            navController2.b(2131427429, null, null);
        }
        return J7.x_2.a;
    }
}
