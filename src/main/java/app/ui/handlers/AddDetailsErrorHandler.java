/*
 * Coroutine body for AddDetailsVehicleFragment that reacts to a failed result held in $it. First,
 * if the destination with id 2131428161 is on top of the back stack, it navigates with action
 * 2131427427. Then it reports the error: a 401 status goes to the session manager, and any other
 * status shows the server message as a notification in the host activity. f builds a fresh
 * instance through i and runs k once with Unit, so k does all the work on the fragment's state.
 */
package app.ui.handlers;

import android.graphics.Typeface;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

import app.session.SessionManager;
import app.storage.TimeoutState;
import app.storage.VehicleIdHolder;
import remote.dto.models.ErrorResultModel;

/**
 * Coroutine block that reacts to a failed vehicle-id result. $it must be a TimeoutState or the
 * cast in k fails.
 */
public final class AddDetailsErrorHandler extends P7.i_2 implements W7.p_2 {
    /**
     * Read only in k, where it is cast to TimeoutState to reach its ErrorResultModel.
     */
    public final VehicleIdHolder $it;

    public final AddDetailsVehicleFragment fragment;

    public AddDetailsErrorHandler(kotlin.coroutines.Continuation continuation, AddDetailsVehicleFragment addDetailsVehicleFragment, VehicleIdHolder vehicleIdHolder) {
        super(2, continuation);
        this.fragment = addDetailsVehicleFragment;
        this.$it = vehicleIdHolder;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object coroutineScope = obj;
        // i ignores the scope argument and copies only the fragment and the holder into the new
        // instance.
        AddDetailsErrorHandler handler = (AddDetailsErrorHandler) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        Object unit = J7.x_2.a;
        // k has no suspension point, so its return value is dropped and f returns Unit directly.
        handler.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AddDetailsErrorHandler(continuation, this.fragment, this.$it);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        AddDetailsVehicleFragment addDetailsVehicleFragment = this.fragment;
        androidx.navigation.NavController navController = addDetailsVehicleFragment.navController;
        if (navController == null) {
            X7.h_2.k("navController");
            throw null;
        }
        androidx.navigation.NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        // The back-stack step runs only while 2131428161 is current. With an empty back stack or
        // any other destination it does nothing, and the error reporting below still runs.
        if (backStackEntry != null && backStackEntry.getDestination().getId() == 2131428161) {
            androidx.navigation.NavController navController2 = addDetailsVehicleFragment.navController;
            if (navController2 == null) {
                X7.h_2.k("navController");
                throw null;
            }
            navController2.navigate(2131427427, null, null);
        }
        // The cast happens after the navigation step, so a holder of another type fails only once
        // navigation may already have changed.
        ErrorResultModel errorResultModel = ((TimeoutState) this.$it).model;
        // Only the exact code 401 takes the session path, which passes U() to
        // checkLoginAndRedirect. Every other code, 0 included, shows the message instead.
        if (errorResultModel.statusCode == 401) {
            SessionManager sessionManager = addDetailsVehicleFragment.errorHandler;
            if (sessionManager == null) {
                X7.h_2.k("errorHandler");
                throw null;
            }
            sessionManager.checkLoginAndRedirect(addDetailsVehicleFragment.U());
        } else {
            androidx.fragment.app.Fragment navHostFragment = addDetailsVehicleFragment.navHostFragment;
            if (navHostFragment == null) {
                X7.h_2.k("navHostFragment");
                throw null;
            }
            androidx.fragment.app.FragmentActivity hostActivity = navHostFragment.getActivity();
            // If the nav host fragment has no activity, the message is dropped without any
            // notification.
            if (hostActivity != null) {
                // The typeface is resolved through the application context from font resource
                // 2131296260 and passed to the notification.
                Typeface typeface = K.l_2.a(addDetailsVehicleFragment.T().getApplicationContext(), 2131296260);
                app.session.NotificationHelper.show(hostActivity, "خطا", errorResultModel.message, 2, 5000L, typeface);
            }
        }
        return J7.x_2.a;
    }
}
