package ir.velbezo.app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.api.ApiClient;
import app.auth.UserSession;
import app.di.ApplicationComponent;
import app.network.ApiProvider;
import app.remote.CachedViewModelFactory;
import app.remote.HeaderViewModel;
import app.session.SessionManager;
import app.storage.FileHelper;
import app.ui.handlers.ServicesReloadKt;
import ir.velbezo.app.R;
import kotlinx.coroutines.Job;
import remote.dto.models.DriverModel;
import ui.binding.RefreshScreenBinding;

/**
 * The services list tab (S1), MainActivity's home destination: the driver's services, reloaded by pull to refresh
 * and once a minute while it shows (S2, ServicesPollingJob). Besides, the storage-permission prompt's state
 * (DialogClickListener's default branch clears the flag and asks for storage access), and the injected helpers its
 * list adapter (ServiceListAdapter) reads.
 */
public final class ServicesListFragment extends Fragment {
    /** Whether the storage-permission dialog is showing. */
    public boolean storageDialogShowing;
    /** Opens the all-files-access settings (API 30+). */
    public ActivityResultLauncher<Intent> storagePermissionLauncher;
    /** Request code of the legacy storage-permission request (below API 30). */
    public int storagePermissionRequestCode;
    /** The driver's temp files (locations and statuses kept offline); the adapter clears the start's temp files. */
    public FileHelper fileHelper;
    /** The network error notices and the session's expiry (the application's SessionManager). */
    public SessionManager errorHandler;
    /** The signed-in driver's shared view model (CachedViewModelFactory's "mainViewModel"): the driver, the list's state. */
    public HeaderViewModel mainViewModel;
    /** The list's running load (null when none); cancelled when a service's perform screen opens. */
    public Job job;
    /** The screen's views. */
    public RefreshScreenBinding servicesListBinding;
    /** The next load shows its loading state (set by pull to refresh; the list's collector clears it). */
    public boolean firstLoad = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application component's singletons, as Hilt would inject them.
        ApplicationComponent component = (ApplicationComponent) ((R5.b_2) context.getApplicationContext()).e();
        fileHelper = (FileHelper) component.fileHelperProvider.get();
        errorHandler = (SessionManager) component.sessionManagerProvider.get();
        mainViewModel = new ViewModelProvider(requireActivity(), new CachedViewModelFactory(
                new UserSession(new ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_services_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        servicesListBinding = RefreshScreenBinding.bind(view);
        // Pull to refresh: a load that shows its loading state.
        servicesListBinding.refreshLayout.setOnRefreshListener(() -> {
            firstLoad = true;
            updateLocationWork();
        });
        // S2: reloads now and once a minute while this destination shows, for the view's lifetime.
        ServicesReloadKt.startServicesPolling(this);
    }

    /** The shared view model (ServicesListLoader collects its state). */
    public HeaderViewModel getMainViewModel() {
        return mainViewModel;
    }

    /** MainActivity's nav controller (ServicesPollingJob checks the destination showing). */
    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    /**
     * The list's reload (S2's minute tick, pull to refresh, a row's start while offline data uploads): the running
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
