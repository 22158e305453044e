package app.ui.handlers;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

/**
 * Coroutine step that navigates from the add-vehicle fragment to destination 2131427389 with no
 * arguments.
 */
public final class NavigateToVehicleListContinuation extends P7.i_2 implements W7.p_2 {
    public final AddDetailsVehicleFragment fragment;

    public NavigateToVehicleListContinuation(AddDetailsVehicleFragment addDetailsVehicleFragment, N7.d_2 continuation) {
        super(2, continuation);
        this.fragment = addDetailsVehicleFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        h8.D_2 coroutineScope = (h8.D_2) obj;
        NavigateToVehicleListContinuation continuation = (NavigateToVehicleListContinuation) i((N7.d_2) obj2, coroutineScope);
        J7.x_2 unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        return new NavigateToVehicleListContinuation(this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        z0.x_2 navController = this.fragment.navController;
        // navController must be assigned before this runs. A null one makes the step end without
        // returning normally.
        if (navController == null) {
            X7.h_2.k("navController");
            throw null;
        }
        navController.b(2131427389, null, null);
        return J7.x_2.a;
    }
}
