package ir.velbezo.app.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.backcallback.y_2;
import androidx.lifecycle.F_2;
import androidx.navigation.NavController;

import app.backcallback.BackCallbackDispatcher;
import app.di.DelegatingHandler;
import app.remote.ServiceDetailsViewModel;
import app.storage.ViewModelActivity;
import app.ui.handlers.FieldTextWatcher;
import app.ui.handlers.SpinnerSelectionListener3;
import app.ui.listeners.ClickDispatcher;

import ir.hamsaa.persiandatepicker.h_2;

import ir.velbezo.app.R;

import java.util.Arrays;

import org.angmarch.views.NiceSpinner;

import forms.PersonalFormBinding;

import kotlin.jvm.internal.Ref;

import state.MutableState;

/**
 * The personal-details step of the registration: name, family, gender, nationality, birth
 * date and an optional phone, with the identity code and mobile the login step handed on. The
 * name and family are kept by FieldTextWatcher, gender and nationality by SpinnerSelectionListener3,
 * the birth date by DelegatingHandler's date choice (its kinds other than 22); its submit button is ClickDispatcher kind 12
 * (RegisterTokenJob sends the details); BackCallbackDispatcher kind 6 returns from it to the login screen.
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
    /** The gender's code ("0" or "1"); empty while none is chosen. */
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

    /** The bearer token of the OTP check (the activity's "token" extra) the register call sends. */
    public String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_basic_register_personal, container, false);
        binding = new PersonalFormBinding(root, root.findViewById(R.id.name_input), root.findViewById(R.id.family_input),
                root.findViewById(R.id.gender_spinner), root.findViewById(R.id.nationality_spinner),
                root.findViewById(R.id.birth_date_text), root.findViewById(R.id.submit_button));
        registrationViewModel = (ServiceDetailsViewModel) ((ViewModelActivity) requireActivity()).getViewModel();
        navController = NavHostFragment.findNavController(this);
        navHostFragment = getParentFragment();
        // The login's values, as LoginResultHandler put them in the activity's extras.
        Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null) {
            identityCodeState.setValue(extras.getString("identityCode", ""));
            mobileState.setValue(extras.getString("mobile", ""));
            identityCodeInput.setValue(extras.getString("identityCode"));
            registrationStatusInput.setValue(extras.getString("registrationStatus"));
            token = extras.getString("token");
        }
        ((EditText) binding.nameInput).addTextChangedListener(new FieldTextWatcher(this, 0));
        ((EditText) binding.familyInput).addTextChangedListener(new FieldTextWatcher(this, 1));
        ((EditText) root.findViewById(R.id.phone_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                phoneState.setValue(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        String choose = "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
        NiceSpinner gender = (NiceSpinner) binding.genderSpinner;
        gender.attachDataSource(Arrays.asList(choose, "\u0645\u0631\u062f", "\u0632\u0646"));
        gender.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener3(this, gender, 0));
        NiceSpinner nationality = (NiceSpinner) binding.nationalitySpinner;
        nationality.attachDataSource(Arrays.asList(choose, "\u0627\u06cc\u0631\u0627\u0646\u06cc", "\u063a\u06cc\u0631 \u0627\u06cc\u0631\u0627\u0646\u06cc"));
        nationality.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener3(this, nationality, 1));
        // The birth date on the Persian date picker (DelegatingHandler's date choice keeps it: the Gregorian value, the Jalali text).
        binding.birthDateText.setOnClickListener(view -> {
            h_2 picker = new h_2(requireContext());
            picker.b = "\u062a\u0627\u06cc\u06cc\u062f";
            picker.g = 1300;
            picker.s = 2;
            picker.c = new DelegatingHandler(0, this);
            picker.a();
        });
        // The submit checks the form and registers it with the login's token (ClickDispatcher kind 12).
        Ref.ObjectRef<String> tokenHolder = new Ref.ObjectRef<>();
        tokenHolder.element = token;
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 12, tokenHolder));
        // Back leaves the registration for the login screen (BackCallbackDispatcher kind 6).
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackCallbackDispatcher(6, this, true));
        return root;
    }
}
