package app.messages;

import android.view.View;

import app.storage.ConnectionState;
import app.storage.StoreResult;

import ir.velbezo.app.R;

/**
 * Coroutine body that does three things in order: stops the shimmer, hands the stored data to the
 * view model's connectionState, then calls navController with the vehicles list destination.
 */
public final class VehicleUpdateCoroutine extends P7.i_2
implements W7.p_2 {
    public final VehicleListAdapter adapter;
    public final View rootView;
    public final StoreResult model;

    public VehicleUpdateCoroutine(VehicleListAdapter adapter, View view, StoreResult storeResult, N7.d_2 continuation){
        this.adapter = adapter;
        rootView = view;
        model = storeResult;
        super(2, continuation);
    }

    @Override
    public final Object f(Object object, Object object1) {
        VehicleUpdateCoroutine coroutine = (VehicleUpdateCoroutine) i((N7.d_2) object1, (h8.D_2) object);
        J7.x_2 unit = J7.x_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj){
        return new VehicleUpdateCoroutine(adapter, rootView, model, continuation);
    }

    @Override
    public final Object k(Object o){
        J7.a.d(o);
        VehicleListAdapter adapter;
        VehicleListAdapter.stopShimmer(adapter = this.adapter, rootView);
        StoreResult storeResult = model;
        // The store result must be a ConnectionState; any other subtype makes this cast throw.
        adapter.vehicleViewModel.connectionState.k(((ConnectionState) storeResult).data);
        adapter.navController.b(R.id.vehiclesListFragment, null, null);
        return J7.x_2.a;
    }
}
