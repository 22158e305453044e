package ir.velbezo.app.ui;

import app.service.ServicePerformBaseActivity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.osmdroid.api.IMapController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import app.api.ApiClient;
import app.domain.DriverLocationSender;
import app.network.ApiProvider;
import app.remote.ServiceTimerViewModel;
import app.service.SchoolServiceResetJobKt;
import app.service.SchoolServiceStartStepsKt;
import app.service.SchoolServiceStateLoaderKt;
import remote.dto.models.DriverLocationModel;
import remote.dto.models.DriverModel;
import app.service.SchoolServiceFetchCoroutineKt;
import app.storage.StoreRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.StudentModel;
import sessions.ServiceSession;
import sessions.SessionPoint;
import ui.binding.MainScreenBinding;

/**
 * The screen that performs a school's service. Only what the built files use of it so far: the
 * storage-permission prompt's state (DialogClickListener branch 2) and what its back press reads
 * (BackCallbackDispatcher kind 4, SchoolServiceLoader), and what a student row's and a service's long clicks call
 * (PerformLongClickListener kinds 0 and 2). The screen itself (layout, map, location
 * tracking, the sheets' contents, injection) comes with job P1; until then the fields below stay unset.
 */
public final class SchoolServicePerformActivity extends ServicePerformBaseActivity {
    /** Kind 2 of the perform screens' base (its Hilt injection and saved-state holder). */
    public SchoolServicePerformActivity() {
        super(2);
    }

    /** Read by the listeners before they cast their target (the class's static initialisation). */
    public static int initFlag;

    /** Whether the storage-permission dialog is showing. */
    public boolean storageDialogShowing;
    /** Opens the all-files-access settings (API 30+). */
    public ActivityResultLauncher<Intent> storagePermissionLauncher;
    /** Request code of the legacy storage-permission request (below API 30). */
    public int storagePermissionRequestCode;

    /** The students the driver unchecked in the student list (CheckedChangeListener kind 0). */
    public final List<StudentModel> uncheckedStudents = new ArrayList<>();
    /** The perform screens' shared view model: the service being performed and whether it runs. */
    public ServiceTimerViewModel servicePerformViewModel;
    /**
     * The screen's views (the layout with the map, MainScreenBinding's first constructor). Its one
     * FrameLayout, fifthIcon, is the frame the back press checks; of its six shimmers, four cover the
     * arrive/depart/dropdown/pickup buttons and seventhProgress / seventhContainer are taken as the list
     * and screen loading shimmers (ViewBinding orders fields by id: shimmerList... and shimmerLoading...
     * fall between shimmerDropdown... and shimmerPickup...); check them when the layout is written.
     */
    public MainScreenBinding binding;
    /** The sheet listing the phone numbers to call; back closes it first. */
    public BottomSheetDialog phoneNumbersBottomSheetDialog;
    /** The menu bar's sheet; back closes it when the phone numbers sheet is not showing. */
    public BottomSheetDialog menuBarBottomSheetDialog;
    /** The map's controller (MapView's, an osmdroid MapController). */
    public IMapController mapController;
    /** Whether the GPS provider is on, refreshed when a location permission is granted (SchoolPermissionListener). */
    public boolean gpsEnabled;
    /** Set by the first back press that centres the map on a running service; a later press may leave. */
    public boolean isFirstLoad;
    /** The last location fix the screen received. */
    public Location lastLocation;
    /** The app's DataStore repository (StoreRepository, a singleton of the DI graph): the stored selected target. */
    public StoreRepository storeRepository;

    /** The students' stops on the map, each labelled with the student's display name (ClickDispatcher kind 1 finds the selected one). */
    public final List<ServiceSession> sessionItems = new ArrayList<>();
    /** The route the screen shows: the points of the last showSessions call, in order. */
    public List<SessionPoint> shownRoute = Collections.emptyList();

    /** Shows the route through the given points, and moves the map (when it is set up) to its first point. */
    public void showSessions(List<SessionPoint> points) {
        shownRoute = points;
        if (mapController != null && !points.isEmpty()) {
            mapController.animateTo(points.get(0));
        }
    }

    /** Where the route starts: the last location fix, or the end point while there is none. */
    public SessionPoint getStartPoint() {
        if (lastLocation == null) {
            return getEndPoint();
        }
        return new SessionPoint(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    /** Where the route ends: the school of the service being performed. */
    public SessionPoint getEndPoint() {
        SchoolServicePerformModel model = serviceInfo();
        return new SessionPoint(model.schoolLat, model.schoolLng);
    }

    /** The service this screen performs: the model ServiceFetcher put in the view model's tokenState before opening it. */
    public SchoolServicePerformModel serviceInfo() {
        return servicePerformViewModel.tokenState.getValue();
    }

    /**
     * Shows a service state on the screen (MultiReceiver's broadcast 9 calls it showService). What it
     * draws belongs to the screen's layout, which comes with job P1; no built file shows it yet.
     */
    public void renderServiceState(SchoolServicePerformModel state) {
    }

    /** The students the driver has already picked (a start leaves them out of the pickups still to come). */
    public final List<StudentModel> selectedItems = new ArrayList<>();
    /** The students the screen lists (the last showStudents call). */
    public List<StudentModel> shownStudents = Collections.emptyList();
    /** The direction card the screen shows ("ToSchool" / "FromSchool", null before one opens) and its service. */
    public String openedDirection;
    public SchoolServicePerformModel openedService;

    /**
     * The service performed before this one whose finish ("14") is still to be stored ("" without one):
     * a start stores it once (SchoolServiceStart.kt), then clears them.
     */
    public String pendingServiceId = "";
    public String pendingServiceType = "";
    public String pendingServiceCategory = "";

    /**
     * Clears the pending finish of the service performed before this one, so a started service carries no earlier
     * send state (SchoolServiceStart.kt and SchoolServicePerformTask call it after a start).
     */
    public void resetForm() {
        pendingServiceId = "";
        pendingServiceType = "";
        pendingServiceCategory = "";
    }

    /** Lists the service's students (PerformLongClickListener kind 2 passes AppStore.fallbackItems, the full list). */
    public void showStudents(List<StudentModel> students) {
        shownStudents = students;
    }

    /**
     * Opens the to-school card of the service: after a student is picked (PerformLongClickListener kind 0) or when a
     * broadcast finds stops still to go (MultiReceiver 9). Its contents come with the screen's layout (job P1).
     */
    public void openToSchool(SchoolServicePerformModel model) {
        openedDirection = "ToSchool";
        openedService = model;
        renderServiceState(model);
    }

    /** Opens the from-school card of the service, as openToSchool does for the other direction. */
    public void openFromSchool(SchoolServicePerformModel model) {
        openedDirection = "FromSchool";
        openedService = model;
        renderServiceState(model);
    }

    /** Saves the pickups still to come (AppStore.cachedItems) as the stored student list (SchoolServiceFetchCoroutine.kt). */
    public Object loadSchoolServiceList(Continuation<? super Unit> continuation) {
        return SchoolServiceFetchCoroutineKt.fetchSchoolService(this, continuation);
    }

    /** The device's vibrator (a reminder that asks for the driver's attention). */
    public Vibrator vibrator() {
        return (Vibrator) getSystemService(VIBRATOR_SERVICE);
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

    /** The signed-in driver (id and token), whom the statuses this screen sends name. */
    public DriverModel driver;
    /** The live location/status sender (online starts and statuses), set up when the screen is created. */
    public DriverLocationSender driverLocationStatusSender;
    /** Starts under way (a start counts up, its end counts down). */
    public int loadingCount;
    /** Whether the screen follows the driver on the map (set once a service started). */
    public boolean startTracking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        driverLocationStatusSender = new DriverLocationSender(this, new ApiClient(19, ApiProvider.getInstance()), () -> driver, null,
                LifecycleOwnerKt.getLifecycleScope(this));
    }

    /** The app's DataStore repository (the started flag: SchoolServiceResetJob.kt). */
    public StoreRepository getRepository() {
        return storeRepository;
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

    /** One fresh fix as a location record of the service being performed (SchoolServiceStartSteps.kt); null without one. */
    public Object fetchLocation(Context context, Continuation<? super DriverLocationModel> continuation) {
        return SchoolServiceStartStepsKt.fetchSchoolLocation(this, context, continuation);
    }

    /** A start was not accepted: error snackbar, timer stopped, the button enabled again (SchoolServiceStartSteps.kt). */
    public void showFormError() {
        SchoolServiceStartStepsKt.schoolStartFailed(this);
    }

    /** The live sender accepted the start of the service: the started steps (SchoolServiceStartSteps.kt). */
    public void hideFormError(SchoolServicePerformModel serviceItem) {
        SchoolServiceStartStepsKt.schoolServiceStarted(this, serviceItem);
    }

    /** Marks the service started in the store (SchoolServiceStateLoader.kt). */
    public Object resetServices(Continuation<? super Unit> continuation) {
        return SchoolServiceStateLoaderKt.schoolServiceStateLoader(LifecycleOwnerKt.getLifecycleScope(this), this, continuation);
    }

    /** Marks the service not started in the store, after a start failed (SchoolServiceResetJob.kt). */
    public Object showInvalidToken(Continuation<? super Unit> continuation) {
        return SchoolServiceResetJobKt.SchoolServiceResetJob(this, continuation);
    }

    /** Turns the screen's direction card to the given direction ("ToSchool" / "FromSchool"; null leaves it). */
    public void navigateTo(String direction) {
        if (direction != null) {
            openedDirection = direction;
        }
    }

    /** A start of the service ended (its status is sent or stored). */
    public void finishSending(SchoolServicePerformModel serviceItem) {
        if (loadingCount > 0) {
            loadingCount--;
        }
    }

    /** Opens the next from-school card after a start while students are still selected. */
    public static void openNext(SchoolServicePerformActivity activity, SchoolServicePerformModel serviceItem) {
        activity.openFromSchool(serviceItem);
    }

    /** Opens the service's details card (after a start without students still selected). */
    public void openDetails(SchoolServicePerformModel serviceItem) {
        openedService = serviceItem;
        renderServiceState(serviceItem);
    }
}
