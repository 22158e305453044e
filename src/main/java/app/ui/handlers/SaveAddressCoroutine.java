/*
 * Stores the DriverModel from a successful address save and moves the flow on. k copies the model
 * into LoginViewModel.userSession and into the fragment's mainViewModel.driver. It then navigates
 * to 2131427433, but only while the current destination is 2131428161. A null mainViewModel or
 * navController ends in throw null.
 */
package app.ui.handlers;

public final class SaveAddressCoroutine extends P7.i_2 implements W7.p_2 {
    /**
     * LoginViewModel whose userSession is overwritten with the returned DriverModel.
     */
    public final app.remote.LoginViewModel profileState;
    /**
     * Must be a SuccessResponse. k casts it without checking; AddressResultCoroutine tests the
     * type before building this.
     */
    public final app.storage.ApiResult2 response;
    public final ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment fragment;

    public SaveAddressCoroutine(app.remote.LoginViewModel loginViewModel, app.storage.ApiResult2 apiResult2, ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.profileState = loginViewModel;
        this.response = apiResult2;
        this.fragment = completeRegisterAddressFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        app.storage.ApiResult2 apiResult2 = this.response;
        ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment = this.fragment;
        return new SaveAddressCoroutine(this.profileState, apiResult2, completeRegisterAddressFragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SaveAddressCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        app.storage.SuccessResponse it = (app.storage.SuccessResponse) this.response;
        remote.dto.models.DriverModel driverModel = it.data;
        app.remote.LoginViewModel loginViewModel = this.profileState;
        loginViewModel.userSession = driverModel;
        ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment = this.fragment;
        app.remote.HeaderViewModel headerViewModel = completeRegisterAddressFragment.mainViewModel;
        if (headerViewModel == null) {
            X7.h_2.k("mainViewModel");
            throw null;
        }
        // Both view models receive the same DriverModel instance, and both are updated before any
        // navigation.
        headerViewModel.driver = driverModel;
        androidx.navigation.NavController navController = completeRegisterAddressFragment.navController;
        if (navController != null) {
            // Moves on only when the current destination is 2131428161
            androidx.navigation.NavBackStackEntry currentDestination = navController.getCurrentBackStackEntry();
            // If the back stack is empty or already sits on another destination, the method
            // returns without navigating.
            if (currentDestination != null && currentDestination.getDestination().getId() == 2131428161) {
                // navController is read again here, and a null at this point also ends in throw
                // null.
                androidx.navigation.NavController navController2 = completeRegisterAddressFragment.navController;
                if (navController2 != null) {
                    navController2.navigate(2131427433, null, null);
                    return J7.x_2.a;
                }
                X7.h_2.k("navController");
                throw null;
            }
            return J7.x_2.a;
        }
        X7.h_2.k("navController");
        throw null;
    }
}
