/*
 * Coroutine body for CompleteInfoProfileFragment that navigates with action 2131427429, but only
 * when the top back-stack destination has id 2131428161. f clones the block through i with the
 * same fragment and runs k once with Unit. k never suspends, so a normal return always yields
 * Unit.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;

public final class CompleteInfoRedirectContinuation extends P7.i_2 implements W7.p_2 {
    public final CompleteInfoProfileFragment fragment;

    public CompleteInfoRedirectContinuation(CompleteInfoProfileFragment completeInfoProfileFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = completeInfoProfileFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The scope is cast but not otherwise used, and i ignores it as well.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        CompleteInfoRedirectContinuation continuation = (CompleteInfoRedirectContinuation) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new CompleteInfoRedirectContinuation(this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        CompleteInfoProfileFragment completeInfoProfileFragment = this.fragment;
        androidx.navigation.NavController navController = completeInfoProfileFragment.navController;
        if (navController == null) {
            X7.h_2.k("navController");
            throw null;
        }
        androidx.navigation.NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        // If the back stack is empty or the top destination has any other id, k returns Unit
        // without navigating.
        if (backStackEntry != null && backStackEntry.getDestination().getId() == 2131428161) {
            // navController is read again rather than reused, so it is null-checked a second time
            // before the navigate call.
            androidx.navigation.NavController navController2 = completeInfoProfileFragment.navController;
            if (navController2 == null) {
                X7.h_2.k("navController");
                throw null;
            }
            navController2.navigate(2131427429, null, null);
        }
        return J7.x_2.a;
    }
}
