/*
 * Coroutine body whose k works only on the adapter, row view and StoreResult captured at
 * construction. f builds a fresh copy through i with the given continuation and runs that copy's k
 * at once with the unit value.
 */
package app.messages;

import android.view.View;

import app.storage.ConnectionState;
import app.storage.StoreResult;

import ir.velbezo.app.R;

/**
 * Coroutine body that does three things in order: stops the shimmer, hands the stored data to the
 * view model's connectionState, then calls navController with the vehicle details destination.
 */
public final class VehicleUpdateCoroutine extends P7.i_2
implements W7.p_2 {
    public final VehicleListAdapter adapter;
    public final View rootView;
    public final StoreResult model;

    public VehicleUpdateCoroutine(VehicleListAdapter adapter, View view, StoreResult storeResult, kotlin.coroutines.Continuation continuation){
        super(2, continuation);
        this.adapter = adapter;
        rootView = view;
        model = storeResult;
    }

    @Override
    public final Object f(Object object, Object object1) {
        // The scope argument is passed to i only to fill its signature, since i never reads obj.
        VehicleUpdateCoroutine coroutine = (VehicleUpdateCoroutine) i((kotlin.coroutines.Continuation) object1, object);
        Object unit = J7.x_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj){
        return new VehicleUpdateCoroutine(adapter, rootView, model, continuation);
    }

    @Override
    public final Object k(Object o){
        J7.a.d(o);
        VehicleListAdapter adapter;
        // rootView must contain R.id.shimmer, because stopShimmer looks it up there.
        VehicleListAdapter.stopShimmer(adapter = this.adapter, rootView);
        StoreResult storeResult = model;
        // model must really be a ConnectionState; otherwise the cast throws ClassCastException and
        // navigation never happens.
        adapter.vehicleViewModel.connectionState.setValue(((ConnectionState) storeResult).model);
        // Navigates with no argument bundle and no navigation options.
        adapter.navController.navigate(R.id.carsFragment, null, null);
        return J7.x_2.a;
    }
}
