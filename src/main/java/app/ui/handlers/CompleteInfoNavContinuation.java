/*
 * Coroutine body for CompleteInfoProfileFragment that navigates with action 2131427408 whenever it
 * runs. f creates a fresh instance through i with the same fragment and immediately runs k with
 * Unit, so nothing suspends.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;

public final class CompleteInfoNavContinuation extends P7.i_2 implements W7.p_2 {
    public final CompleteInfoProfileFragment fragment;

    public CompleteInfoNavContinuation(CompleteInfoProfileFragment completeInfoProfileFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = completeInfoProfileFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The cast is the only use of the scope. A first argument of any other type throws
        // ClassCastException here.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        CompleteInfoNavContinuation continuation = (CompleteInfoNavContinuation) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new CompleteInfoNavContinuation(this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        androidx.navigation.NavController navController = this.fragment.navController;
        // No back-stack destination is checked, so the navigation fires from whatever destination
        // is current. A null navController ends k with an exception before anything navigates.
        if (navController != null) {
            navController.navigate(2131427408, null, null);
            return J7.x_2.a;
        }
        X7.h_2.k("navController");
        throw null;
    }
}
