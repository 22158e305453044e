package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

import app.backcallback.y_2;
import androidx.lifecycle.F_2;
import androidx.navigation.NavController;

import app.remote.ServiceDetailsViewModel;
import app.session.SessionManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import state.MutableState;

import ui.binding.AddressFormBinding;

/**
 * The registration's address and basic-profile step (R2): province and city, the driving
 * licence's expiry date, marital status, physical condition and a referral code. Its submit
 * button is ClickDispatcher kind 11, which checks the chosen values and sends them
 * (RegisterAddressCoroutine) with the token the personal step handed on (headerLiveData).
 */
public final class BasicRegisterAddressFragment extends y_2 {
    public AddressFormBinding binding;
    /** The registration's view model, RegisterActivity's. */
    public ServiceDetailsViewModel registrationViewModel;
    public NavController navController;
    /** The NavHostFragment this step shows in (its view holds the error snackbar). */
    public Fragment navHostFragment;
    /** Handles a 401 answer (the notice, then the login screen). */
    public SessionManager errorHandler;
    /** The bearer token of the driver being registered. */
    public final F_2 headerLiveData = new F_2();
    /** Province and city ids; 0 while none is chosen. */
    public final MutableState<Integer> provinceState = new MutableState<>(0);
    public final MutableState<Integer> cityState = new MutableState<>(0);
    /** The chosen values as text; empty while none is chosen. */
    public final MutableStateFlow<String> drivingLicDate = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<String> isMarried = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<String> physicalCondition = StateFlowKt.MutableStateFlow("");
    /** The referral code sent with the profile; null when none is entered. */
    public final MutableStateFlow<String> refCode = StateFlowKt.MutableStateFlow(null);
}
