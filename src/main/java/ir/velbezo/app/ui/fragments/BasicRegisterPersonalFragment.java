package ir.velbezo.app.ui.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.backcallback.y_2;
import androidx.lifecycle.F_2;
import androidx.navigation.NavController;

import app.remote.ServiceDetailsViewModel;
import app.storage.ViewModelActivity;

import ir.velbezo.app.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.angmarch.views.NiceSpinner;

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

    /** The bearer token of the OTP check (the activity's "token" extra) the register call sends. */
    public String token;

    /** The gender and nationality codes of the spinners' items, the placeholder first. */
    static final String[] GENDER_CODES = {"", "1", "2"};
    static final String[] NATIONALITY_CODES = {"", "IR", "NA"};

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
        watch((EditText) binding.nameInput, nameState);
        watch((EditText) binding.familyInput, familyState);
        watch(root.findViewById(R.id.phone_input), phoneState);
        choose((NiceSpinner) binding.genderSpinner, new String[]{"\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", "\u0645\u0631\u062f", "\u0632\u0646"}, GENDER_CODES, genderState);
        choose((NiceSpinner) binding.nationalitySpinner, new String[]{"\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", "\u0627\u06cc\u0631\u0627\u0646\u06cc", "\u063a\u06cc\u0631 \u0627\u06cc\u0631\u0627\u0646\u06cc"}, NATIONALITY_CODES, nationalityState);
        // The birth date as year-month-day (ClickDispatcher kind 12 reads the year before the first "-").
        TextView birthDate = (TextView) binding.birthDateText;
        birthDate.setOnClickListener(view -> {
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
                String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                birthdateState.setValue(date);
                birthDate.setText(date);
                birthDate.setError(null);
            }, now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
        return root;
    }

    /** Keeps the state at the input's text. */
    private static void watch(EditText input, MutableState<String> state) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                state.setValue(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Fills the spinner (the placeholder first) and keeps the state at the chosen item's code; a
     * choice clears the spinner's error and resets its foreground.
     */
    private void choose(NiceSpinner spinner, String[] items, String[] codes, MutableState<String> state) {
        spinner.attachDataSource(Arrays.asList(items));
        spinner.setOnSpinnerItemSelectedListener((parent, view, position) -> {
            state.setValue(codes[position]);
            spinner.setError(null);
            spinner.setForeground(getResources().getDrawable(R.drawable.bg_spinner, null));
        });
    }
}
