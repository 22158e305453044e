/*
 * Finishes a successful vehicle registration on the add-vehicle fragment. f gets a fresh instance
 * from i, runs k on it with the Unit value and returns that value. k reads the vehicle id from
 * args and navigates with that id only when the current destination matches a fixed id. It then
 * shows a notification either way.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

import app.storage.IntegerState;
import app.storage.VehicleIdHolder;

public final class VehicleSuccessContinuation extends P7.i_2 implements W7.p_2 {
    /**
     * Must be an IntegerState, since k casts it to read the id.
     */
    public final VehicleIdHolder args;
    public final AddDetailsVehicleFragment fragment;

    public VehicleSuccessContinuation(kotlin.coroutines.Continuation continuation, AddDetailsVehicleFragment addDetailsVehicleFragment, VehicleIdHolder vehicleIdHolder) {
        super(2, continuation);
        this.args = vehicleIdHolder;
        this.fragment = addDetailsVehicleFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object coroutineScope = obj;
        VehicleSuccessContinuation continuation = (VehicleSuccessContinuation) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        Object unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        VehicleIdHolder args = this.args;
        return new VehicleSuccessContinuation(continuation, this.fragment, args);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        int iIntValue = ((IntegerState) this.args).value;
        AddDetailsVehicleFragment addDetailsVehicleFragment = this.fragment;
        androidx.navigation.NavController navController = addDetailsVehicleFragment.navController;
        // navController must be set; a null one throws before any navigation or notification.
        if (navController == null) {
            X7.h_2.k("navController");
            throw null;
        }
        androidx.navigation.NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
        // A null back stack entry or a different destination skips navigation, but the
        // notification below still shows.
        if (currentEntry != null && currentEntry.getDestination().getId() == 2131428161) {
            androidx.navigation.NavController navController2 = addDetailsVehicleFragment.navController;
            if (navController2 == null) {
                X7.h_2.k("navController");
                throw null;
            }
            // The id goes into the arguments as an Integer under the key "vehicleId"; with an id
            // of 42 the pair is ("vehicleId", 42).
            navController2.navigate(2131427434, com.bumptech.glide.c_2.a(new kotlin.Pair[]{new kotlin.Pair("vehicleId", new Integer(iIntValue))}), null);
        }
        // Uses the same helper and 5000 ms duration as the form's error notification, but passes 1
        // where that path passes 2.
        app.session.NotificationHelper.show(addDetailsVehicleFragment.T(), "\u0639\u0645\u0644\u06cc\u0627\u062a \u0645\u0648\u0641\u0642",
                "\u062e\u0648\u062f\u0631\u0648 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.",
                1, 5000L, K.l_2.a(addDetailsVehicleFragment.T().getApplicationContext(), 2131296260));
        return J7.x_2.a;
    }
}
