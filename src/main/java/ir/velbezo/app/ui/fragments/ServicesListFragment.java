package ir.velbezo.app.ui.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.session.SessionManager;
import app.storage.FileHelper;
import app.viewmodel.MainViewModel;
import kotlinx.coroutines.Job;

/**
 * The services list tab. Only what the built files use of it: the storage-permission prompt's state
 * (DialogClickListener's default branch clears the flag and asks for storage access), and the
 * injected helpers its list adapter (ServiceListAdapter) reads.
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
    /** The signed-in driver's view model, shared with MainActivity. */
    public MainViewModel mainViewModel;
    /** The list's running load (null when none); cancelled when a service's perform screen opens. */
    public Job job;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application component's singletons, as Hilt would inject them.
        ApplicationComponent component = (ApplicationComponent) ((R5.b_2) context.getApplicationContext()).e();
        fileHelper = (FileHelper) component.fileHelperProvider.get();
        errorHandler = (SessionManager) component.sessionManagerProvider.get();
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }
}
