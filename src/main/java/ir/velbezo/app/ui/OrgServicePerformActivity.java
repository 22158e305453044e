package ir.velbezo.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.osmdroid.api.IMapController;

import app.remote.ServiceTimerViewModel;
import ui.binding.LoadingScreenBinding;

/**
 * The screen that performs an organisation's service. Only what the built files use of it so far: the
 * storage-permission prompt's state (DialogClickListener branch 1) and what its back press reads
 * (BackCallbackDispatcher kind 3). The screen itself (layout, map, location tracking, the sheets'
 * contents) comes with job P2; until then the fields below stay unset.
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

    /** The perform screens' shared view model: the service being performed and whether it runs. */
    public ServiceTimerViewModel servicePerformViewModel;
    /**
     * The screen's views (the layout with the map, LoadingScreenBinding's second constructor); its one
     * FrameLayout, secondProgress, is the frame the back press checks.
     */
    public LoadingScreenBinding binding;
    /** The sheet listing the phone numbers to call; back closes it first. */
    public BottomSheetDialog phoneNumbersBottomSheetDialog;
    /** The menu bar's sheet; back closes it when the phone numbers sheet is not showing. */
    public BottomSheetDialog menuBarBottomSheetDialog;
    /** The map's controller (MapView's, an osmdroid MapController). */
    public IMapController mapController;
    /** Whether the GPS provider is on, refreshed when a location permission is granted (PermissionResultListener). */
    public boolean gpsEnabled;
    /** Set by the first back press that centres the map on a running service; a later press may leave. */
    public boolean isFirstLoad;
    /** The last location fix the screen received. */
    public Location lastLocation;

    /**
     * Asks for one fresh GPS fix and keeps it as lastLocation (a null result, no fix, keeps the old one).
     * Called once location is allowed and GPS is on (the back press with the location frame showing).
     */
    @SuppressLint("MissingPermission")
    public void requestCurrentLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        LocationManagerCompat.getCurrentLocation(locationManager, LocationManager.GPS_PROVIDER, (android.os.CancellationSignal) null,
                ContextCompat.getMainExecutor(this), location -> {
                    if (location != null) {
                        lastLocation = location;
                    }
                });
    }
}
