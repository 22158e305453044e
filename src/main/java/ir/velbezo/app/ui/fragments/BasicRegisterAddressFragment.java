package ir.velbezo.app.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.backcallback.y_2;
import androidx.lifecycle.F_2;
import androidx.navigation.NavController;

import app.remote.ServiceDetailsViewModel;
import app.storage.ViewModelActivity;
import app.ui.handlers.RegisterAddressClickListener;
import app.ui.handlers.ExitDialogBackCallback;
import app.ui.handlers.RegistrationSubmitJob;
import app.ui.listeners.ClickDispatcher;

import ir.velbezo.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import app.session.SessionManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import state.MutableState;

import ui.binding.AddressFormBinding;

/**
 * The registration's address and basic-profile step: province and city, the driving
 * licence's expiry date, marital status, physical condition and a referral code. The provinces
 * load through RegistrationSubmitJob (UiEventCollector kind 12: PopulateAddressSpinnerCoroutine shows them,
 * ShowAddressErrorCoroutine asks again after a failure), a province's cities through SpinnerSelectionListener2
 * (RegionsStateHandler shows them); a choice is kept by SpinnerSelectionListener. Its submit button is
 * ClickDispatcher kind 11, which checks the chosen values and sends them (RegisterAddressCoroutine)
 * with the token the personal step handed on (headerLiveData); back is ExitDialogBackCallback kind 0.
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
    /** The step's dialog on screen (the leave confirmation; RegisterAddressClickListener kinds 2/3 dismiss it). */
    public Dialog dialog;
    /** The chosen province's cities as RegionsStateHandler keeps them ({key, value} maps), and the city spinner's items. */
    public List cityData = new ArrayList();
    public final ArrayList cityItems = new ArrayList();
    /** The chosen province's and city's positions in their lists (SpinnerSelectionListener), as text; empty while none is chosen. */
    public final MutableStateFlow<String> provinceSelector = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<String> citySelector = StateFlowKt.MutableStateFlow("");

    /** The marital-status and physical-condition codes of the spinners' items, the placeholder first. */
    static final String[] MARITAL_CODES = {"", "0", "1"};
    static final String[] PHYSICAL_CODES = {"", "1", "2"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_basic_register_address, container, false);
        binding = new AddressFormBinding(root, root.findViewById(R.id.province_spinner), root.findViewById(R.id.city_spinner),
                root.findViewById(R.id.marital_spinner), root.findViewById(R.id.physical_spinner), root.findViewById(R.id.date_input),
                root.findViewById(R.id.postal_input), root.findViewById(R.id.basic_reg_province_progress_indicator),
                root.findViewById(R.id.basic_reg_province_reload), root.findViewById(R.id.basic_reg_city_progress_indicator),
                root.findViewById(R.id.basic_reg_city_reload), root.findViewById(R.id.submit_button));
        binding.provinceLayout = root.findViewById(R.id.province_layout);
        binding.cityLayout = root.findViewById(R.id.city_layout);
        binding.errorView = root.findViewById(R.id.error_view);
        // The province list's progress and reload icon, which its steps hide once the list is in.
        binding.progressView = binding.basicRegProvinceProgressIndicator;
        binding.contentView = root.findViewById(R.id.content_view);
        binding.reloadButton = binding.basicRegProvinceReload;
        registrationViewModel = (ServiceDetailsViewModel) ((ViewModelActivity) requireActivity()).getViewModel();
        navController = NavHostFragment.findNavController(this);
        navHostFragment = getParentFragment();
        // The application's SessionManager (its component's singleton), as Hilt would inject it.
        errorHandler = (SessionManager) ((app.di.ApplicationComponent) ((R5.b_2) requireContext().getApplicationContext()).e()).sessionManagerProvider.get();
        // The token RegistrationCompleteContinuation hands on; the login's when the step reopens
        // without arguments (after an error).
        Bundle args = getArguments();
        String token = args != null ? args.getString("token") : null;
        headerLiveData.setValue(token != null ? token : requireActivity().getIntent().getStringExtra("token"));
        String choose = "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
        choose(binding.maritalSpinner, new String[]{choose, "\u0645\u062c\u0631\u062f", "\u0645\u062a\u0627\u0647\u0644"}, MARITAL_CODES, isMarried);
        choose(binding.physicalSpinner, new String[]{choose, "\u0633\u0627\u0644\u0645", "\u062f\u0627\u0631\u0627\u06cc \u0645\u0639\u0644\u0648\u0644\u06cc\u062a"}, PHYSICAL_CODES, physicalCondition);
        // The licence's expiry date on the Persian date picker (DatePickListener kind 2 keeps the choice).
        binding.dateInput.setOnClickListener(new RegisterAddressClickListener(this, 0));
        // The provinces load now, and again from their reload icon (shown after a failed load).
        binding.basicRegProvinceReload.setOnClickListener(new RegisterAddressClickListener(this, 1));
        h8.F_2.r(androidx.lifecycle.T_2.f(this), h8.N_2.c, null, new RegistrationSubmitJob(this, null), 2);
        // The submit checks the choices and sends the profile (ClickDispatcher kind 11); back asks before leaving
        // the registration (ExitDialogBackCallback kind 0).
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 11, root));
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new ExitDialogBackCallback(this, root, 0));
        return root;
    }

    /**
     * Asks for the provinces again after a failed load (ShowAddressErrorCoroutine); the step's collector, started when
     * the view was made, shows the answer.
     */
    public void reloadAddresses() {
        h8.F_2.r(androidx.lifecycle.T_2.f(this), h8.N_2.c, null,
                (scope, continuation) -> registrationViewModel.loadServices((kotlin.coroutines.Continuation) continuation), 2);
    }

    /**
     * Fills the spinner (the placeholder first) and keeps the state at the chosen item's code; a
     * choice clears the spinner's error and resets its foreground.
     */
    private void choose(NiceSpinner spinner, String[] items, String[] codes, MutableStateFlow<String> state) {
        spinner.attachDataSource(Arrays.asList(items));
        spinner.setOnSpinnerItemSelectedListener((parent, view, position) -> {
            state.setValue(codes[position]);
            spinner.setError(null);
            spinner.setForeground(getResources().getDrawable(R.drawable.bg_spinner, null));
        });
    }
}
