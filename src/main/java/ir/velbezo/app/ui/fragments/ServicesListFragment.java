package ir.velbezo.app.ui.fragments;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

/**
 * The services list tab. Only what the built files use of it: the storage-permission prompt's state
 * (DialogClickListener's default branch clears the flag and asks for storage access).
 */
public final class ServicesListFragment extends Fragment {
    /** Whether the storage-permission dialog is showing. */
    public boolean storageDialogShowing;
    /** Opens the all-files-access settings (API 30+). */
    public ActivityResultLauncher<Intent> storagePermissionLauncher;
    /** Request code of the legacy storage-permission request (below API 30). */
    public int storagePermissionRequestCode;
}
