package ir.velbezo.app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that performs an organisation's service. Only what the built files use of it so far: the
 * storage-permission prompt's state (DialogClickListener branch 1).
 */
public final class OrgServicePerformActivity extends AppCompatActivity {
    /** Read by the listeners before they cast their target (the class's static initialisation). */
    public static int initFlag;

    /** Whether the storage-permission dialog is showing. */
    public boolean storageDialogShowing;
    /** Opens the all-files-access settings (API 30+). */
    public ActivityResultLauncher<Intent> storagePermissionLauncher;
    /** Request code of the legacy storage-permission request (below API 30). */
    public int storagePermissionRequestCode;
}
