package ir.velbezo.app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.alarms.AlarmItem;
import app.api.ApiClient;
import app.auth.ClientConfig;
import app.auth.UserSession;
import app.di.ApplicationComponent;
import app.messages.ServiceListAdapter;
import app.network.ApiProvider;
import app.onboarding.AppStore;
import app.onboarding.TaggedString;
import app.remote.CachedViewModelFactory;
import app.remote.HeaderViewModel;
import app.remote.ServicePerformViewModelFactory;
import app.remote.ServiceTimerViewModel;
import app.service.DialogClickListener;
import app.session.SessionManager;
import app.storage.FileHelper;
import app.storage.StoreRepository;
import app.ui.handlers.ServiceSpinnerCallbacks;
import app.ui.handlers.ServicesClickListener;
import app.ui.handlers.ServicesReloadKt;
import ir.velbezo.app.R;
import ir.velbezo.app.utils.alarmManager.AlarmScheduler;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import remote.dto.models.DriverModel;
import remote.dto.models.ScabServiceModel;
import ui.binding.RefreshScreenBinding;

/**
 * The services list tab, MainActivity's home destination: the driver's services as rows (ServiceListAdapter),
 * the tabs school / organisation / all (ServicesClickListener 0-2, ServiceTypeSelector), the direction and name
 * filters (ServiceSpinnerCallbacks 3/4, ServicesFilter), pull to refresh (ServiceSpinnerCallbacks' onRefresh) and
 * the error and no-services states' retries (ServicesClickListener 3/4); the list's states come from
 * ServicesListLoader into ServicesListCollector, which also sets the service reminders while the reminder
 * setting is on. Reloaded once a minute while it shows (ServicesPollingJob). Besides, the storage-permission
 * prompt's state (DialogClickListener's default branch, ServiceSpinnerCallbacks' activity result).
 */
public final class ServicesListFragment extends Fragment {
    /** Whether the storage-permission dialog is showing. */
    public boolean storageDialogShowing;
    /** Opens the all-files-access settings (API 30+); its result asks again while access is missing. */
    public ActivityResultLauncher<Intent> storagePermissionLauncher;
    /** Request code of the legacy storage-permission request (below API 30). */
    public int storagePermissionRequestCode;
    /** The driver's temp files (locations and statuses kept offline); the adapter clears the start's temp files. */
    public FileHelper fileHelper;
    /** The network error notices and the session's expiry (the application's SessionManager). */
    public SessionManager errorHandler;
    /** The settings DataStore (the application's StoreRepository): the running service's flags and stored selection. */
    public StoreRepository settingsDataStore;
    /** The signed-in driver's shared view model (CachedViewModelFactory's "mainViewModel"): the driver, the list's state. */
    public HeaderViewModel mainViewModel;
    /** The perform screens' shared view model (ServicePerformViewModelFactory's): a started service is handed on there. */
    public ServiceTimerViewModel servicePerformViewModel;
    /** The list's running load (null when none); cancelled when a service's perform screen opens. */
    public Job job;
    /** The screen's views. */
    public RefreshScreenBinding servicesListBinding;
    /** The next load shows its loading state (set by pull to refresh; the list's collector clears it). */
    public boolean firstLoad = true;
    /** Set by the retry buttons before refresh. */
    public boolean refreshRequested;
    /** The rows (null until the view exists with a signed-in driver). */
    public ServiceListAdapter scabServiceAdapter;
    /** The direction filter's value (the first spinner: all, ToSchool, FromSchool). */
    public String firstOption;
    /** The name filter's value (the second spinner: a service's name, or please_choose for all). */
    public String defaultTitle;
    /** The name filter's items (service id -> name, the placeholder under "0"), rebuilt by each load. */
    public final Map<String, String> spinnerOptions = new LinkedHashMap<>();
    public final List<TaggedString> spinnerItems = new ArrayList<>();
    public ArrayAdapter<TaggedString> serviceSpinnerAdapter;
    /** The last reminder set (ServicesListCollector) and what sets it. */
    public AlarmItem pendingAlarm;
    public AlarmScheduler scheduler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application component's singletons, as Hilt would inject them.
        ApplicationComponent component = (ApplicationComponent) ((R5.b_2) context.getApplicationContext()).e();
        fileHelper = (FileHelper) component.fileHelperProvider.get();
        errorHandler = (SessionManager) component.sessionManagerProvider.get();
        settingsDataStore = (StoreRepository) component.storeRepositoryProvider.get();
        mainViewModel = new ViewModelProvider(requireActivity(), new CachedViewModelFactory(
                new UserSession(new ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel.class);
        servicePerformViewModel = new ViewModelProvider(requireActivity(), new ServicePerformViewModelFactory(
                new ClientConfig(new ApiClient(19, ApiProvider.getInstance())))).get(ServiceTimerViewModel.class);
        scheduler = new AlarmScheduler(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ServiceSpinnerCallbacks(this, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_services_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RefreshScreenBinding binding = RefreshScreenBinding.bind(view);
        servicesListBinding = binding;
        String[] directions = getResources().getStringArray(R.array.service_types);
        firstOption = directions[0];
        defaultTitle = getString(R.string.please_choose);
        DriverModel driver = mainViewModel.driver;
        if (driver != null) {
            scabServiceAdapter = new ServiceListAdapter(requireContext(), firstOption, defaultTitle, servicePerformViewModel,
                    driver, binding, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setAdapter(scabServiceAdapter);
        }
        serviceSpinnerAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, spinnerItems);
        binding.firstSpinner.attachDataSource(Arrays.asList(directions));
        binding.firstSpinner.setOnSpinnerItemSelectedListener(new ServiceSpinnerCallbacks(this, 3));
        binding.actionOne.setOnClickListener(new ServicesClickListener(this, 0));
        binding.actionTwo.setOnClickListener(new ServicesClickListener(this, 1));
        binding.actionThree.setOnClickListener(new ServicesClickListener(this, 2));
        binding.backButton.setOnClickListener(new ServicesClickListener(this, 3));
        binding.submitButton.setOnClickListener(new ServicesClickListener(this, 4));
        // Pull to refresh: a load that shows its loading state.
        binding.refreshLayout.setOnRefreshListener(new ServiceSpinnerCallbacks(this, 1));
        updateTabColors(2);
        // The list's states into the views, and a reload now and once a minute, for the view's lifetime.
        ServicesReloadKt.startServicesList(this);
        ServicesReloadKt.startServicesPolling(this);
    }

    /** The shared view model (ServicesListLoader collects its state). */
    public HeaderViewModel getMainViewModel() {
        return mainViewModel;
    }

    public ServiceListAdapter getScabServiceAdapter() {
        return scabServiceAdapter;
    }

    /** MainActivity's nav controller (ServicesPollingJob checks the destination showing). */
    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    /** Whether the reminder setting (SettingsFragment's switch, "isAlarm") is on. */
    public boolean isAlarm() {
        Context context = getContext();
        return context != null && (Boolean) AppStore.getPref(context, "isAlarm", false);
    }

    /** Highlights the selected tab (0 school, 1 organisation, 2 all). */
    public void updateTabColors(int selected) {
        Button[] tabs = {servicesListBinding.actionOne, servicesListBinding.actionTwo, servicesListBinding.actionThree};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setBackgroundColor(ContextCompat.getColor(requireContext(), i == selected ? R.color.primary : R.color.white));
            tabs[i].setTextColor(ContextCompat.getColor(requireContext(), i == selected ? R.color.white : R.color.text_dark));
        }
    }

    /** A tab's press: the button shrinks a little and springs back, then the action runs. */
    public static void animatePress(Function0<?> action, View view) {
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80L).withEndAction(() -> {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80L).start();
            action.invoke();
        }).start();
    }

    /** The running or next service in the footer. */
    public void showCurrentService(ScabServiceModel service) {
        servicesListBinding.footerLayout.setVisibility(View.VISIBLE);
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.servicesCurrentServiceName)).setText(service.schoolName);
            ((TextView) view.findViewById(R.id.servicesCurrentServiceTime)).setText(service.pickupTime + " - " + service.deliveryTime);
        }
    }

    /** No current service: the footer goes, with the stored time of the last send. */
    public void clearExpiredSendTime() {
        servicesListBinding.footerLayout.setVisibility(View.GONE);
        Context context = getContext();
        if (context != null) {
            AppStore.removePref(context, "lastSendDateTime");
        }
    }

    /** Whether the storage-permission dialog is showing (the name ServiceSpinnerCallbacks reads). */
    public boolean getPermissionDialogShown() {
        return storageDialogShowing;
    }

    /** Asks for storage access; its button opens the settings (DialogClickListener's default branch). */
    public void showStoragePermissionDialog() {
        storageDialogShowing = true;
        new AlertDialog.Builder(requireContext())
                .setTitle("دسترسی به حافظه")
                .setMessage("برای نگهداری اطلاعات سرویس در حالت آفلاین، اجازه دسترسی به حافظه را بدهید.")
                .setCancelable(false)
                .setPositiveButton("تایید", new DialogClickListener(4, this))
                .show();
    }

    /** A retry (ServicesClickListener 3/4): a load that shows its loading state. */
    public void refresh() {
        if (refreshRequested) {
            refreshRequested = false;
            firstLoad = true;
        }
        updateLocationWork();
    }

    /**
     * The list's reload (the minute tick, pull to refresh, a row's start while offline data uploads): the running
     * load gives way to a new one of the driver's services into mainViewModel.state, and the offline temp files are
     * uploaded (LoadTempFilesCoroutine).
     */
    public void updateLocationWork() {
        DriverModel driver = mainViewModel.driver;
        if (driver == null || driver.token == null) {
            return;
        }
        if (job != null) {
            job.cancel(null);
        }
        job = ServicesReloadKt.reloadServices(this, driver.token);
        app.ui.handlers.LoadTempFilesCoroutineKt.uploadTempFiles(this);
    }
}
