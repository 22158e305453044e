package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

import app.backcallback.y_2;
import androidx.lifecycle.F_2;
import androidx.navigation.NavController;

import app.remote.ServiceDetailsViewModel;

import forms.PersonalFormBinding;

import state.MutableState;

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
    public final MutableState<String> nameState = new MutableState<>("");
    public final MutableState<String> familyState = new MutableState<>("");
    /** The gender's code ("1" or "2"); empty while none is chosen. */
    public final MutableState<String> genderState = new MutableState<>("");
    /** The nationality's code ("IR", "NA"); empty while none is chosen. */
    public final MutableState<String> nationalityState = new MutableState<>("");
    public final MutableState<String> birthdateState = new MutableState<>(null);
    public final MutableState<String> phoneState = new MutableState<>(null);
    /** The identity code and mobile of the login, from the activity's extras. */
    public final MutableState<String> identityCodeState = new MutableState<>("");
    public final MutableState<String> mobileState = new MutableState<>("");
    /** The identity code and registration status handed on to the address step. */
    public final F_2 identityCodeInput = new F_2();
    public final F_2 registrationStatusInput = new F_2();
}
