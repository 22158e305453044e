package ir.velbezo.app.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Arrays;

import app.api.ApiClient;
import app.auth.SessionHolder;
import app.auth.UserSession;
import app.backcallback.BackCallbackDispatcher;
import app.network.ApiProvider;
import app.remote.CachedViewModelFactory;
import app.remote.HeaderViewModel;
import app.remote.VehicleViewModel;
import app.remote.VehicleViewModelFactory;
import app.session.SessionManager;
import app.ui.handlers.AddVehicleTextWatcher;
import app.ui.handlers.NavigateToVehicleListContinuation;
import app.ui.handlers.VehicleClickListener;
import app.ui.handlers.VehicleScrollListener;
import app.ui.handlers.VehicleSpinnerListener;
import app.ui.listeners.ClickDispatcher;
import ir.velbezo.app.R;
import state.MutableState;
import state.StateHolder;
import ui.binding.FormBinding;

/**
 * The add-vehicle form, opened from the vehicle list. Step 1 is the plate (first part, letter, middle part,
 * region); its button looks the plate up (ClickDispatcher kind 10). Step 2 is the vehicle's details, filled from a
 * found vehicle or typed in; its button registers the vehicle (VehicleClickListener 2), which goes on to the vehicle's
 * documents. Back returns to the vehicle list.
 */
public final class AddDetailsVehicleFragment extends app.backcallback.y_2 {
    /** The plate letter chosen on the letter spinner (VehicleSpinnerListener); empty until one is chosen. */
    public final StateHolder<String> plateLetter = new MutableState<>("");
    /** The plate as the form joins it: first part, letter, middle part, "_", region ("12b345_67"). */
    public final StateHolder<String> plate = new MutableState<>("");
    // The details step's values as the plate inquiry fills them (VehicleInquiryJob) and the form sends them.
    /** The vehicle's name (the inquiry's name). */
    public final StateHolder<String> plateFirstPart = new MutableState<>("");
    /** The vehicle class code (Cab, Bus, Minibus, Taxi, PersonalCar). */
    public final StateHolder<String> vehicleClass = new MutableState<>("");
    /** The build year; 0 while unknown. */
    public final StateHolder<Integer> buildYear = new MutableState<>(0);
    /** The vehicle's colour. */
    public final StateHolder<String> color = new MutableState<>("");
    /** The passenger capacity; 0 while unknown. */
    public final StateHolder<Integer> capacity = new MutableState<>(0);
    /** The fuel code (Petrol, Gasoline, DualFuel). */
    public final StateHolder<String> fuelType = new MutableState<>("");
    /** The insurance's unique number. */
    public final StateHolder<String> insuranceNumber = new MutableState<>("");
    /** The technical inspection's expiry, Gregorian "yyyy-MM-dd" (AddDetailsFieldListener 0, the date picker). */
    public final StateHolder<String> inspectionExpiry = new MutableState<>("");
    /** The insurance's expiry, Gregorian "yyyy-MM-dd" (AddDetailsFieldListener 1). */
    public final StateHolder<String> insuranceExpiry = new MutableState<>("");

    /** The form's views while it has them (plate parts: phoneInput first, categorySpinner letter, emailInput middle, nameInput region). */
    public FormBinding binding;
    /** The vehicle screens' view model, shared through the activity (the plate inquiry, the registration). */
    public VehicleViewModel vehicleViewModel;
    /** The signed-in driver's view model (its driver's token authorises the requests). */
    public HeaderViewModel mainViewModel;
    /** The application's SessionManager: a 401 answer goes to its login check. */
    public SessionManager errorHandler;
    /** MainActivity's nav host and its controller (the registration's wait screen and its ways on). */
    public NavHostFragment navHostFragment;
    public NavController navController;

    /** Whether the details step holds what an inquiry filled in (VehicleInquiryJob sets it; ShowVehicleQueryResult clears it after emptying the form). */
    public boolean resetPending;
    /** True while the form is on its first step, the plate (VehicleScrollListener keeps the form at the top then). */
    public boolean isFirstStep = true;
    /** The form's step: 1 the plate, 2 the vehicle's details after the inquiry. */
    public int step = 1;
    /** While set, TouchHandler kind 3 keeps the form from scrolling. */
    public boolean scrollDisabled;

    public AddDetailsVehicleFragment() {
        super(R.layout.fragment_add_details_vehicle);
    }

    /** Moves the form to [step] (2 once the plate inquiry answered): the details show from step 2 on. */
    public void setStep(int step) {
        this.step = step;
        isFirstStep = step == 1;
        if (binding != null) {
            binding.fieldsLayout.setVisibility(step == 1 ? View.GONE : View.VISIBLE);
            binding.cancelButton.setVisibility(step == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /** Empties the details step's fields that an inquiry fills (VehicleInquiryJob): a plate no vehicle has starts them blank. */
    public void resetFormFields() {
        if (binding == null) return;
        binding.zipInput.setText("");
        binding.countrySpinner.setText("");
        binding.yearInput.setText("");
        binding.cityInput.setText("");
        binding.capacityInput.setText("");
        binding.stateSpinner.setText("");
        binding.noteInput.setText("");
    }

    /** Hides the summary of an inquired vehicle (its details line and the options VehicleInquiryJob shows). */
    public void hideInquirySummary() {
        if (binding == null) return;
        binding.titleView.setText("");
        binding.titleView.setVisibility(View.GONE);
        binding.optionsLayout.setVisibility(View.GONE);
    }

    /** A plate part changed after an inquiry: the details belong to the old plate, so the form starts again at the plate. */
    public void resetIfPending() {
        if (!resetPending) return;
        resetPending = false;
        resetFormFields();
        hideInquirySummary();
        setStep(1);
    }

    /** Back (the system's, BackCallbackDispatcher kind 5, or VehicleClickListener's default): to the vehicle list. */
    public void handleBackNavigation() {
        h8.F_2.r(LifecycleOwnerKt.getLifecycleScope(this), m8.p_2.a, null, new NavigateToVehicleListContinuation(this, null), 2);
    }

    /**
     * Hands a date of the backend ([rawDate], Gregorian "yyyy-MM-dd", a time part after "T" ignored) on twice: as
     * "yyyy-MM-dd" to [onGregorian] (the value the form keeps) and as its Jalali "Y/m/d" to [onJalali] (what it shows).
     */
    public static void convertDateToJalali(String rawDate, kotlin.jvm.functions.Function1<Object, Object> onGregorian,
                                           kotlin.jvm.functions.Function1<Object, Object> onJalali) {
        String[] parts = rawDate.split("T")[0].split("-");
        int year = Integer.parseInt(parts[0].trim()), month = Integer.parseInt(parts[1].trim()), day = Integer.parseInt(parts[2].trim());
        k9.PersianCalendar jalali = new k9.PersianCalendar();
        jalali.setGregorianDate(year, month, day);
        onGregorian.invoke(String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", year, month, day));
        onJalali.invoke(S8.DateFormatter.format(jalali, "Y/m/d"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same activity-scoped view models and factories as the other vehicle screens (DetailsInfoVehicleFragment).
        vehicleViewModel = new ViewModelProvider(requireActivity(),
                new VehicleViewModelFactory(new SessionHolder(new ApiClient(19, ApiProvider.getInstance()), 2))).get(VehicleViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity(),
                new CachedViewModelFactory(new UserSession(new ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel.class);
        errorHandler = (SessionManager) ((app.di.ApplicationComponent) ((R5.b_2) requireContext().getApplicationContext()).e()).sessionManagerProvider.get();
    }

    @Override
    public void P(View view) {
        binding = new FormBinding((androidx.constraintlayout.widget.ConstraintLayout) view, view.findViewById(R.id.formGroup), view.findViewById(R.id.fieldsLayout),
                view.findViewById(R.id.submitButton), view.findViewById(R.id.optionsLayout), view.findViewById(R.id.titleView),
                view.findViewById(R.id.descriptionView), view.findViewById(R.id.categorySpinner), view.findViewById(R.id.nameInput),
                view.findViewById(R.id.emailInput), view.findViewById(R.id.phoneInput), view.findViewById(R.id.firstLabel),
                view.findViewById(R.id.secondLabel), view.findViewById(R.id.thirdLabel), view.findViewById(R.id.fourthLabel),
                view.findViewById(R.id.cancelButton), view.findViewById(R.id.addressInput), view.findViewById(R.id.cityInput),
                view.findViewById(R.id.stateSpinner), view.findViewById(R.id.fifthLabel), view.findViewById(R.id.zipInput),
                view.findViewById(R.id.sixthLabel), view.findViewById(R.id.scrollView), view.findViewById(R.id.seventhLabel),
                view.findViewById(R.id.eighthLabel), view.findViewById(R.id.countrySpinner), view.findViewById(R.id.noteInput),
                view.findViewById(R.id.extraInput));
        navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        navController = navHostFragment.getNavController();

        // The spinners' positions as VehicleSpinnerListener reads them: 0 is "none chosen" for the type and fuel.
        binding.countrySpinner.attachDataSource(Arrays.asList(getResources().getStringArray(R.array.vehicle_types)));
        binding.countrySpinner.setOnSpinnerItemSelectedListener(new VehicleSpinnerListener(this, 0));
        binding.stateSpinner.attachDataSource(Arrays.asList(getResources().getStringArray(R.array.vehicle_fuels)));
        binding.stateSpinner.setOnSpinnerItemSelectedListener(new VehicleSpinnerListener(this, 1));
        binding.categorySpinner.attachDataSource(Arrays.asList(getResources().getStringArray(R.array.plate_letters)));
        binding.categorySpinner.setOnSpinnerItemSelectedListener(new VehicleSpinnerListener(this, 2));
        plateLetter.setValue("\u0627");

        binding.phoneInput.addTextChangedListener(new AddVehicleTextWatcher(this, 0));
        binding.emailInput.addTextChangedListener(new AddVehicleTextWatcher(this, 1));
        binding.nameInput.addTextChangedListener(new AddVehicleTextWatcher(this, 2));
        binding.scrollView.setOnScrollChangeListener(new VehicleScrollListener(this));

        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 10, binding));
        binding.eighthLabel.setOnClickListener(new VehicleClickListener(this, 0));
        binding.fifthLabel.setOnClickListener(new VehicleClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new VehicleClickListener(this, 2));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackCallbackDispatcher(5, this, true));
        setStep(step);
    }

    @Override
    public void F() {
        super.F();
        binding = null;
    }

    public void j0() {
        handleBackNavigation();
    }
}
