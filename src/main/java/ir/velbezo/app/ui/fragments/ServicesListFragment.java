package ir.velbezo.app.ui.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.di.ApplicationComponent;
import app.session.SessionManager;
import app.storage.FileHelper;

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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application component's singletons, as Hilt would inject them.
        ApplicationComponent component = (ApplicationComponent) ((R5.b_2) context.getApplicationContext()).e();
        fileHelper = (FileHelper) component.fileHelperProvider.get();
        errorHandler = (SessionManager) component.sessionManagerProvider.get();
    }
}
