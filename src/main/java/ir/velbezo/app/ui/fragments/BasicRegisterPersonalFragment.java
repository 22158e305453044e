package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

import app.backcallback.y_2;
import androidx.lifecycle.F_2;
import androidx.navigation.NavController;

import app.remote.ServiceDetailsViewModel;

import forms.PersonalFormBinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The personal-details step of the registration (R1): name, family, gender, nationality, birth
 * date and an optional phone, with the identity code and mobile the login step handed on. Its
 * submit button is ClickDispatcher kind 12 (RegisterTokenJob sends the details);
 * BackCallbackDispatcher kind 6 returns from it to the login screen.
 */
public final class BasicRegisterPersonalFragment extends y_2 {
    public PersonalFormBinding binding;
    /** The registration's view model, RegisterActivity's. */
    public ServiceDetailsViewModel registrationViewModel;
    public NavController navController;
    /** The NavHostFragment this step shows in (its view holds the error snackbar). */
    public Fragment navHostFragment;
    /** The form's values as text; empty while not entered (birthdate and phone: null when none). */
    public final MutableStateFlow<String> nameState = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<String> familyState = StateFlowKt.MutableStateFlow("");
    /** The gender's code ("1" or "2"); empty while none is chosen. */
    public final MutableStateFlow<String> genderState = StateFlowKt.MutableStateFlow("");
    /** The nationality's code ("IR", "NA"); empty while none is chosen. */
    public final MutableStateFlow<String> nationalityState = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<String> birthdateState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> phoneState = StateFlowKt.MutableStateFlow(null);
    /** The identity code and mobile of the login, from the activity's extras. */
    public final MutableStateFlow<String> identityCodeState = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<String> mobileState = StateFlowKt.MutableStateFlow("");
    /** The identity code and registration status handed on to the address step. */
    public final F_2 identityCodeInput = new F_2();
    public final F_2 registrationStatusInput = new F_2();
}
