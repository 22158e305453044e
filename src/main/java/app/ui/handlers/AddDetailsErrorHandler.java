package app.ui.handlers;

import android.graphics.Typeface;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

import app.session.SessionManager;
import app.storage.VehicleIdError;
import app.storage.VehicleIdHolder;
import remote.dto.models.ErrorResultModel;

/**
 * Coroutine block that reacts to a failed vehicle-id result. $it must be a VehicleIdError or the
 * cast in k fails.
 */
public final class AddDetailsErrorHandler extends P7.i_2 implements W7.p_2 {
    public final VehicleIdHolder $it;

    public final AddDetailsVehicleFragment fragment;

    public AddDetailsErrorHandler(N7.d_2 continuation, AddDetailsVehicleFragment addDetailsVehicleFragment, VehicleIdHolder vehicleIdHolder) {
        this.fragment = addDetailsVehicleFragment;
        this.$it = vehicleIdHolder;
        super(2, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        h8.D_2 coroutineScope = (h8.D_2) obj;
        // Each invocation builds a fresh instance through i and runs it once with the unit value.
        AddDetailsErrorHandler handler = (AddDetailsErrorHandler) i((N7.d_2) obj2, coroutineScope);
        J7.x_2 unit = J7.x_2.a;
        handler.k(unit);
        return unit;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        return new AddDetailsErrorHandler(continuation, this.fragment, this.$it);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        AddDetailsVehicleFragment addDetailsVehicleFragment = this.fragment;
        z0.x_2 navController = addDetailsVehicleFragment.navController;
        if (navController == null) {
            X7.h_2.k("navController");
            throw null;
        }
        // Navigation to 2131427427 happens only while the current back-stack entry is 2131428161,
        // and it comes before the error is handled.
        z0.u_2 backStackEntry = navController.b.f();
        if (backStackEntry != null && backStackEntry.s.b == 2131428161) {
            z0.x_2 navController2 = addDetailsVehicleFragment.navController;
            if (navController2 == null) {
                X7.h_2.k("navController");
                throw null;
            }
            navController2.b(2131427427, null, null);
        }
        ErrorResultModel errorResultModel = ((VehicleIdError) this.$it).error;
        // A 401 goes to the session handler and shows no message. Any other status shows the
        // server message for 5000 ms.
        if (errorResultModel.statusCode == 401) {
            SessionManager sessionManager = addDetailsVehicleFragment.errorHandler;
            if (sessionManager == null) {
                X7.h_2.k("errorHandler");
                throw null;
            }
            sessionManager.handleUnauthorized(addDetailsVehicleFragment.U());
        } else {
            m0.y_2 navHostFragment = addDetailsVehicleFragment.navHostFragment;
            if (navHostFragment == null) {
                X7.h_2.k("navHostFragment");
                throw null;
            }
            app.backcallback.B_2 hostActivity = navHostFragment.l();
            // With no host activity the message is dropped.
            if (hostActivity != null) {
                Typeface typeface = K.l_2.a(addDetailsVehicleFragment.T().getApplicationContext(), 2131296260);
                b2.d_2.h(hostActivity, "خطا", errorResultModel.message, 2, 5000L, typeface);
            }
        }
        return J7.x_2.a;
    }
}
