package ir.velbezo.app.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.api.ApiClient;
import app.auth.SessionHolder;
import app.auth.UserSession;
import app.network.ApiProvider;
import app.remote.CachedViewModelFactory;
import app.remote.HeaderViewModel;
import app.remote.VehicleViewModel;
import app.remote.VehicleViewModelFactory;
import app.session.SessionManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ui.binding.FormBinding;

/**
 * The screen of the vehicle details form of the registration. Only what the built files use of it: its back press, which
 * BackCallbackDispatcher hands on entirely: no file shows more than a step back; and what the plate form's
 * submit (ClickDispatcher kind 10) reads and sets.
 */
public final class AddDetailsVehicleFragment extends app.backcallback.y_2 {
    /** The plate letter chosen on the letter spinner (VehicleSpinnerListener); empty until one is chosen. */
    public final MutableStateFlow<String> plateLetter = StateFlowKt.MutableStateFlow("");
    /** The plate as the form joins it: first part, letter, middle part, "_", region ("12b345_67"). */
    public final MutableStateFlow<String> modelText = StateFlowKt.MutableStateFlow("");
    // The details step's values as the plate inquiry fills them (VehicleInquiryJob) and the form sends them.
    /** The vehicle's name (the inquiry's name). */
    public final MutableStateFlow<String> plateFirstPart = StateFlowKt.MutableStateFlow("");
    /** The vehicle class code (Cab, Bus, Minibus, Taxi, PersonalCar). */
    public final MutableStateFlow<String> plateSecondPart = StateFlowKt.MutableStateFlow("");
    /** The build year; 0 while unknown. */
    public final MutableStateFlow<Integer> selectedTypeIndex = StateFlowKt.MutableStateFlow(0);
    /** The vehicle's colour. */
    public final MutableStateFlow<String> vehicleNameText = StateFlowKt.MutableStateFlow("");
    /** The passenger capacity; 0 while unknown. */
    public final MutableStateFlow<Integer> selectedUsageIndex = StateFlowKt.MutableStateFlow(0);
    /** The fuel code (Petrol, Gasoline, DualFuel). */
    public final MutableStateFlow<String> brandText = StateFlowKt.MutableStateFlow("");
    /** The insurance's unique number. */
    public final MutableStateFlow<String> inquiryDateText = StateFlowKt.MutableStateFlow("");
    /** The technical inspection's expiry, Gregorian "yyyy-MM-dd" (AddDetailsFieldListener 0, the date picker). */
    public final MutableStateFlow<String> selectedOwnerId = StateFlowKt.MutableStateFlow("");
    /** The insurance's expiry, Gregorian "yyyy-MM-dd" (AddDetailsFieldListener 1). */
    public final MutableStateFlow<String> descriptionText = StateFlowKt.MutableStateFlow("");

    /** The form's views while it has them (plate parts: phoneInput first, categorySpinner letter, emailInput middle, nameInput region). */
    public FormBinding binding;
    /** The vehicle screens' view model, shared through the activity (the plate inquiry, AddDetailsVehicleSaveJob). */
    public VehicleViewModel vehicleViewModel;
    /** The signed-in driver's view model (its driver's token authorises the inquiry). */
    public HeaderViewModel mainViewModel;
    /** The application's SessionManager: a 401 answer of the inquiry goes to its login check (ShowVehicleQueryError). */
    public SessionManager errorHandler;

    /** Whether the details step holds what an inquiry filled in (VehicleInquiryJob sets it; ShowVehicleQueryResult clears it after emptying the form). */
    public boolean resetPending;
    /** True while the form is on its first step, the plate (VehicleScrollListener keeps the form at the top then). */
    public boolean isFirstStep = true;
    /** The form's step: 1 the plate, 2 the vehicle's details after the inquiry. */
    public int step = 1;

    /** Moves the form to [step] (2 once the plate inquiry answered). */
    public void setStep(int step) {
        this.step = step;
        isFirstStep = step == 1;
    }

    /** Empties the details step's fields that an inquiry fills (VehicleInquiryJob): a plate no vehicle has starts them blank. */
    public void resetFormFields() {
        if (binding == null) return;
        binding.zipInput.setText("");
        binding.countrySpinner.setText("");
        binding.extraInput.setText("");
        binding.cityInput.setText("");
        binding.addressInput.setText("");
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

    public void j0() {
        // Back returns to the previous destination of the nav graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }
}
