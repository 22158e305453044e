/*
 * Navigates from the vehicle details fragment to a fixed destination when run as a coroutine body.
 * f gets a fresh instance from i, runs k on it with the Unit value and returns that value, and k
 * does the navigation.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

public final class NavigateToVehicleListContinuation extends P7.i_2 implements W7.p_2 {
    public final AddDetailsVehicleFragment fragment;

    public NavigateToVehicleListContinuation(AddDetailsVehicleFragment addDetailsVehicleFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = addDetailsVehicleFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object coroutineScope = obj;
        NavigateToVehicleListContinuation continuation = (NavigateToVehicleListContinuation) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        Object unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new NavigateToVehicleListContinuation(this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        androidx.navigation.NavController navController = this.fragment.navController;
        // navController has to be set on the fragment before this runs; when it is null the method
        // throws instead of navigating.
        if (navController == null) {
            X7.h_2.k("navController");
            throw null;
        }
        // Both the arguments bundle and the navigation options are passed as null.
        navController.navigate(2131427389, null, null);
        return J7.x_2.a;
    }
}
