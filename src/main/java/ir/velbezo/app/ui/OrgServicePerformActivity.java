package ir.velbezo.app.ui;

import app.service.ServicePerformBaseActivity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.osmdroid.api.IMapController;

import java.util.Collections;
import java.util.List;

import app.api.ApiClient;
import app.domain.DriverLocationSender;
import app.network.ApiProvider;
import app.remote.ServiceTimerViewModel;
import app.service.OrgLocationSendKt;
import app.service.OrgLocationCoroutineKt;
import app.service.OrgServiceReleaseCoroutineKt;
import app.service.OrgServiceRequestCoroutineKt;
import app.storage.StoreRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import remote.dto.models.DriverModel;
import remote.dto.models.OrgInfo;
import remote.dto.models.StationModel;
import ui.binding.LoadingScreenBinding;
import remote.dto.models.DriverLocationModel;
import app.onboarding.AppStore;
import android.content.Context;

/**
 * The screen that performs an organisation's service. Only what the built files use of it so far: the
 * storage-permission prompt's state (DialogClickListener branch 1) and what its back press reads
 * (BackCallbackDispatcher kind 3), and what a service's start reads and calls (PerformLongClickListener kind 1). The
 * screen itself (layout, map, location tracking, the sheets'
 * contents) comes with job P2; until then the fields below stay unset.
 */
public final class OrgServicePerformActivity extends ServicePerformBaseActivity {
    /** Kind 1 of the perform screens' base (its Hilt injection and saved-state holder). */
    public OrgServicePerformActivity() {
        super(1);
    }

    /** Read by the listeners before they cast their target (the class's static initialisation). */
    public static int initFlag;
    public static int stableState;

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

    /** The app's DataStore repository (StoreRepository, a singleton of the DI graph): whether a service is started. */
    public StoreRepository storeRepository;
    /** The signed-in driver (id and token), whom the statuses this screen sends name. */
    private DriverModel driver;

    /**
     * The service performed before this one, from ServiceFetcher's extras "lastServiceId" / "lastServiceType" /
     * "lastServiceCategory" ("" without one): the start reports it finished ("14") once, then clears them.
     */
    public String prevServiceId = "";
    public String prevServiceType = "";
    public String prevServiceCategory = "";
    /** The live location/status sender (online starts and statuses), set up when the screen is created. */
    public DriverLocationSender sender;
    /** Whether this screen has started its service (its start status stored). */
    public boolean serviceStarted;
    /** The stations the screen shows (the last showStations call). */
    public List<StationModel> shownStations = Collections.emptyList();
    /** The service the screen shows (the last showService call). */
    public OrgInfo shownService;
    /** The started service whose card the screen opened (the last openService call; null before a start). */
    public OrgInfo openedService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sender = new DriverLocationSender(this, new ApiClient(19, ApiProvider.getInstance()), this::getDriver, null,
                LifecycleOwnerKt.getLifecycleScope(this));
        Intent intent = getIntent();
        if (intent != null) {
            prevServiceId = orEmpty(intent.getStringExtra("lastServiceId"));
            prevServiceType = orEmpty(intent.getStringExtra("lastServiceType"));
            prevServiceCategory = orEmpty(intent.getStringExtra("lastServiceCategory"));
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The arrival's confirmation (OrgServiceSubmitTask sets it, showSuccess shows it). */
    public String successMessage;

    /** Shows the arrival's confirmation. */
    public void showSuccess() {
        android.widget.Toast.makeText(getApplicationContext(), successMessage, android.widget.Toast.LENGTH_LONG).show();
    }

    public void showLoading(ShimmerFrameLayout shimmer) {
        showShimmer(shimmer);
    }

    public void stopLoading(ShimmerFrameLayout shimmer) {
        hideShimmer(shimmer);
    }

    /** One fresh fix as a location record of the service being performed (OrgLocationCoroutine.kt); null without one. */
    public Object fetchLocation(Context context, Continuation<? super DriverLocationModel> continuation) {
        return OrgLocationCoroutineKt.fetchOrgLocation(this, context, continuation);
    }

    /** Stores the arrival's station as the selected target, after it was stored offline (OrgServiceSyncTask). */
    public Object syncWithServer(OrgInfo request, Continuation<? super Unit> continuation) {
        return storeRepository.saveSelectedTarget(AppStore.prefs, continuation);
    }

    public StoreRepository getStoreRepository() {
        return storeRepository;
    }

    /** The signed-in driver. */
    public DriverModel getDriver() {
        return driver;
    }

    /** The device's vibrator (a reminder that asks for the driver's attention). */
    public Vibrator vibrator() {
        return (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    /** Starts the loading shimmer over a button (half alpha, one-second sweep), as the other screens' loading does. */
    public void showShimmer(ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setShimmer(new Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.5F).setDuration(1000L).setRepeatMode(0).build());
        shimmer.startShimmer();
    }

    /** Stops a button's loading shimmer and leaves it fully opaque. */
    public void hideShimmer(ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setShimmer(new Shimmer.AlphaHighlightBuilder().setBaseAlpha(1.0F).setDuration(500L).setRepeatMode(0).build());
    }

    /** Shows the service's stations (PerformLongClickListener kind 1 passes AppStore.defaultItems). */
    public void showStations(List<StationModel> stations) {
        shownStations = stations;
    }

    /**
     * Shows a service on the screen (MultiReceiver's broadcast 8 and a service's start call it). What it draws
     * belongs to the screen's layout, which comes with job P2.
     */
    public void showService(OrgInfo orgInfo) {
        shownService = orgInfo;
    }

    /**
     * Stores where the started service began: one fresh fix as a location record of the service through the offline
     * store, after its start status was stored (OrgLocationCoroutine.kt).
     */
    public Object orgLocationCoroutine(Continuation<? super Unit> continuation) {
        return OrgLocationCoroutineKt.orgLocationCoroutine(this, continuation);
    }

    /**
     * Clears the pending finish of the service performed before this one (prevServiceId / prevServiceType /
     * prevServiceCategory), so a started service carries no earlier send state.
     */
    public void resetForm() {
        prevServiceId = "";
        prevServiceType = "";
        prevServiceCategory = "";
    }

    /**
     * Opens the card of the service just started (after its start: PerformLongClickListener kind 1). Its contents come
     * with the screen's layout (job P2).
     */
    public void openService(OrgInfo orgInfo) {
        openedService = orgInfo;
    }

    /** The online start of the service through the live sender (OrgLocationSend.kt). */
    public Object orgLocationSend(OrgInfo orgInfo, Continuation<? super Unit> continuation) {
        return OrgLocationSendKt.orgLocationSend(this, orgInfo, continuation);
    }

    /** Marks the service started in the store (OrgServiceRequestCoroutine.kt). */
    public Object orgServiceRequest(Continuation<? super Unit> continuation) {
        return OrgServiceRequestCoroutineKt.OrgServiceRequestCoroutine(this, continuation);
    }

    /** Marks the service not started in the store, after a start failed (OrgServiceReleaseCoroutine.kt). */
    public Object orgServiceRelease(Continuation<? super Unit> continuation) {
        return OrgServiceReleaseCoroutineKt.OrgServiceReleaseCoroutine(this, continuation);
    }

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
