package ir.velbezo.app.ui;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiClient;
import app.auth.ClientConfig;
import app.auth.UserSession;
import app.backcallback.BackCallbackDispatcher;
import app.domain.DriverLocationSender;
import app.messages.PerformLongClickListener;
import app.messages.SchoolServiceAdapter;
import app.network.ApiProvider;
import app.onboarding.AppStore;
import app.remote.CachedViewModelFactory;
import app.remote.HeaderViewModel;
import app.remote.ServicePerformViewModelFactory;
import app.remote.ServiceTimerViewModel;
import app.service.SchoolCallbacks;
import app.service.SchoolActionListener;
import app.service.SchoolPermissionListener;
import app.service.SchoolServicePerformTask;
import app.service.SchoolServiceResetJobKt;
import app.service.SchoolServiceRunnable;
import app.service.SchoolServiceStateLoaderKt;
import app.service.ServicePerformLongClickListener;
import app.session.SessionManager;
import app.storage.StoreRepository;
import app.ui.listeners.ClickDispatcher;
import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.LocationPermissionFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import remote.dto.models.DriverLocationModel;
import remote.dto.models.DriverModel;
import remote.dto.models.SchoolModel;
import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.SelectedTarget;
import remote.dto.models.StudentModel;
import sessions.ServiceSession;
import sessions.SessionPoint;
import ui.binding.MainScreenBinding;
import app.service.ServicePerformBaseActivity;

/**
 * The screen that performs a school's service, opened by a service's start from the list (ServiceFetcher) with the service in
 * the shared view model's tokenState and its students in statusState: the map with the students' stops and the route to
 * the selected one, the students list (SchoolServiceAdapter), the service card and the selected student's card, whose
 * buttons run the service's steps on a long press (PerformLongClickListener: the start; ServicePerformLongClickListener:
 * arrive, pick up, leave behind, drop), the finish (SchoolActionListener 6), the parents' numbers, navigation and the
 * map's centring, and the menu (the service's events, the map). Location comes from the GPS provider once it is allowed
 * and on (else the location frame shows LocationPermissionFragment); the steps' fixes come from LocationReporter.
 */
public final class SchoolServicePerformActivity extends ServicePerformBaseActivity {
    /** Kind 2 of the perform screens' base (its Hilt injection and saved-state holder). */
    public SchoolServicePerformActivity() {
        super(2);
    }

    /** Read by the listeners before they cast their target (the class's static initialisation). */
    public static int initFlag;
    public static int stableState;
    public static int stable;
    public static int statusCode;
    public static int REQUEST_CODE;

    /** Whether the storage-permission dialog is showing. */
    public boolean storageDialogShowing;
    /** Opens the all-files-access settings (API 30+). */
    public ActivityResultLauncher<Intent> storagePermissionLauncher;
    /** Request code of the legacy storage-permission request (below API 30). */
    public int storagePermissionRequestCode;
    /** Whether storage access was asked for already (SchoolCallbacks asks once). */
    public boolean storagePermissionRequested;

    /**
     * Asks for storage access (SchoolCallbacks, when it is missing): a dialog whose button opens the all-files settings from
     * API 30, else the runtime read/write request (DialogClickListener 2); asked once per screen.
     */
    public void requestStoragePermission() {
        storagePermissionRequested = true;
        storageDialogShowing = true;
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("دسترسی به حافظه")
                .setMessage("برای نگهداری اطلاعات سرویس در حالت آفلاین، اجازه دسترسی به حافظه را بدهید.")
                .setCancelable(false)
                .setPositiveButton("تایید", new app.service.DialogClickListener(2, this))
                .show();
    }

    /** The students the driver unchecked in the student list (CheckedChangeListener kind 0). */
    public final List<StudentModel> uncheckedStudents = new ArrayList<>();
    /** The perform screens' shared view model: the service being performed and whether it runs. */
    public ServiceTimerViewModel servicePerformViewModel;
    /** The screen's views (activity_school_service_perform, MainScreenBinding's first constructor). */
    public MainScreenBinding binding;
    /** The same views under the name the perform result handlers read. */
    public MainScreenBinding performBinding;
    /** The sheet listing the phone numbers to call; back closes it first. */
    public K3.m_2 phoneNumbersBottomSheetDialog;
    /** The menu bar's sheet; back closes it when the phone numbers sheet is not showing. */
    public K3.m_2 menuBarBottomSheetDialog;
    /** The map's controller (MapView's, an osmdroid MapController). */
    public IMapController mapController;
    /** Whether the GPS provider is on, refreshed when a location permission is granted (SchoolPermissionListener). */
    public boolean gpsEnabled;
    /** Set by the first back press that centres the map on a running service; a later press may leave. */
    public boolean isFirstLoad;
    /** The last location fix the screen received. */
    public Location lastLocation;
    /** The last fix as a map point (the centre button moves there), and the point the start moves the map to. */
    public Y8.d_2 currentGeoPoint;
    public Y8.d_2 lastPoint;
    /** Whether the map follows the driver's fixes (the centre button turns it on). */
    public boolean followUserLocation;
    /** The app's DataStore repository (StoreRepository, a singleton of the DI graph): the stored selected target. */
    public StoreRepository storeRepository;
    /** The session's error handling (the application's SessionManager). */
    public SessionManager errorHandler;
    /** The clock's handler (SchoolServiceRunnable re-posts itself every second). */
    public Handler handler;
    /** The GPS updates' listener while location is allowed and on. */
    public android.location.LocationListener locationListener;
    /** The GPS updates' interval, in milliseconds. */
    public long locationUpdateInterval = 5000L;
    /** The students list's adapter. */
    public SchoolServiceAdapter adapter;

    /** The students' stops on the map, each labelled with the student's display name (ClickDispatcher kind 1 finds the selected one). */
    public final List<ServiceSession> sessionItems = new ArrayList<>();
    /** The route the screen shows: the points of the last showSessions call, in order. */
    public List<SessionPoint> shownRoute = Collections.emptyList();
    private Polyline routeLine;

    /** Shows the route through the given points on the map, and moves the map (when it is set up) to its first point. */
    public void showSessions(List<SessionPoint> points) {
        shownRoute = points;
        MapView map = mapView();
        if (map != null) {
            if (routeLine == null) {
                routeLine = new Polyline(map);
            }
            if (!map.getOverlays().contains(routeLine)) {   // new, or cleared by the menu's map row
                map.getOverlays().add(routeLine);
            }
            routeLine.setPoints(new ArrayList<GeoPoint>(points));
            map.invalidate();
        }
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

    /** The school's position (navigation's destination while no student is selected or waiting). */
    public SessionPoint getServiceLocation() {
        return getEndPoint();
    }

    /** The school of the service being performed (MultiReceiver 9 compares the selected target's school with it). */
    public SchoolModel getCurrentSchool() {
        SchoolServicePerformModel model = serviceInfo();
        return new SchoolModel(model.schoolId, model.schoolName, model.schoolAddress, model.schoolGender, model.schoolLat,
                model.schoolLng, model.schoolPhoto);
    }

    /** The service this screen performs: the model ServiceFetcher put in the view model's tokenState before opening it. */
    public SchoolServicePerformModel serviceInfo() {
        return servicePerformViewModel.tokenState.getValue();
    }

    /** The students the driver has marked present (a from-school start opens their next card). */
    public final List<StudentModel> students = new ArrayList<>();
    /** The students the screen lists (the last showStudents call). */
    public List<StudentModel> shownStudents = Collections.emptyList();
    /** The direction card the screen shows ("ToSchool" / "FromSchool", null before one opens) and its service. */
    public String openedDirection;
    public SchoolServicePerformModel openedService;

    /**
     * The service performed before this one, whose finish ("14") is still to be sent (ServiceFetcher's "last*" extras;
     * "" without one): its type, id and category, under the names SchoolServicePerformTask sends them by.
     */
    public String statusServiceId = "";
    public String statusLatitude = "";
    public String statusLongitude = "";

    public List<StudentModel> getSelectedItems() {
        return students;
    }

    public String getPendingServiceId() {
        return statusLatitude;
    }

    public void setPendingServiceId(String id) {
        statusLatitude = id;
    }

    public String getPendingServiceType() {
        return statusServiceId;
    }

    public void setPendingServiceType(String type) {
        statusServiceId = type;
    }

    public String getPendingServiceCategory() {
        return statusLongitude;
    }

    public void setPendingServiceCategory(String category) {
        statusLongitude = category;
    }

    /**
     * Clears the pending finish of the service performed before this one, so a started service carries no earlier
     * send state (SchoolServiceStart.kt and SchoolServicePerformTask call it after a start).
     */
    public void resetForm() {
        statusServiceId = "";
        statusLatitude = "";
        statusLongitude = "";
    }

    /** Lists the service's students and puts their stops on the map (PerformLongClickListener kind 2 passes AppStore.fallbackItems). */
    public void showStudents(List<StudentModel> list) {
        shownStudents = list;
        if (adapter != null) {
            adapter.h(new ArrayList<>(list));
        }
        MapView map = mapView();
        sessionItems.clear();
        for (StudentModel student : list) {
            sessionItems.add(new ServiceSession(student.homeLat, student.homeLng, student.displayName));
        }
        if (map != null) {
            map.getOverlays().removeIf(overlay -> overlay instanceof Marker);
            for (ServiceSession stop : sessionItems) {
                Marker marker = new Marker(map);
                marker.setPosition(stop);
                marker.setTitle(stop.label);
                // A tap opens the stop's bubble and closes it 2 s later: SchoolCallbacks' default kind (0,
                // SchoolServiceDelayedPost) serves the students' stops, kind 1 (DelayedUiPostSchool) the school.
                marker.setOnMarkerClickListener(new SchoolCallbacks(this, 0));
                map.getOverlays().add(marker);
            }
            Marker school = new Marker(map);
            school.setPosition(getEndPoint());
            school.setTitle(serviceInfo().schoolName);
            school.setOnMarkerClickListener(new SchoolCallbacks(this, 1));
            map.getOverlays().add(school);
            map.invalidate();
        }
    }

    /**
     * Opens the to-school card of the service: after a student is picked (PerformLongClickListener kind 0) or when a
     * broadcast finds stops still to go (MultiReceiver 9).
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

    /** Opens the next from-school card after a start while students are still selected. */
    public static void openNext(SchoolServicePerformActivity activity, SchoolServicePerformModel serviceItem) {
        activity.openFromSchool(serviceItem);
    }

    public static void handleFromSchoolService(SchoolServicePerformActivity activity, SchoolServicePerformModel serviceItem) {
        openNext(activity, serviceItem);
    }

    /** Opens the service's details card (after a start without students still selected). */
    public void openDetails(SchoolServicePerformModel serviceItem) {
        openedService = serviceItem;
        renderServiceState(serviceItem);
    }

    public void showNextStation(SchoolServicePerformModel serviceItem) {
        openDetails(serviceItem);
    }

    /** The student the stored target names (AppStore.prefs, set by a row's click or long press), if it is one of this service's. */
    public StudentModel selectedStudent() {
        SelectedTarget target = AppStore.prefs;
        if (target == null || target.second == null || target.first == null
                || !target.first.startsWith(serviceInfo().serviceId + "-")) {
            return null;
        }
        for (StudentModel student : AppStore.fallbackItems) {
            if (student.studentId == target.second) {
                return student;
            }
        }
        return null;
    }

    /**
     * Shows the service's state (ClickDispatcher kind 9, MultiReceiver's broadcast 9 as showService, the cards that
     * open): the service card (direction, school, times), and the selected student's card with the one step that
     * student is at, on a long press of its button. Before the start the card offers the start; once no student is
     * left to pick up or drop, the notice line offers the finish (SchoolActionListener 6); a finished service (status 5) shows so.
     */
    public void renderServiceState(SchoolServicePerformModel state) {
        if (binding == null) {
            return;
        }
        binding.emailView.setText("ToSchool".equals(state.serviceType) ? "سرویس رفت (به مدرسه)" : "سرویس برگشت (از مدرسه)");
        binding.locationView.setText(state.schoolName);
        binding.noteView.setText(state.pickupTime + " - " + state.deliveryTime);
        for (android.widget.Button button : new android.widget.Button[]{binding.primaryButton, binding.sideA, binding.sideB, binding.sideC}) {
            button.setVisibility(View.GONE);
            button.setEnabled(true);
        }
        for (ShimmerFrameLayout shimmer : new ShimmerFrameLayout[]{binding.sideP, binding.sideQ, binding.sideR, binding.sideS}) {
            hideShimmer(shimmer);
        }
        binding.avatarImage.setVisibility(View.VISIBLE);
        binding.listContainer.setVisibility(View.VISIBLE);
        binding.finishButton.setEnabled(false);
        if (state.serviceStatus == 5) {
            binding.listContainer.setVisibility(View.GONE);
            binding.finishButton.setText("سرویس به اتمام رسید.");
            return;
        }
        if (!servicePerformViewModel.isTimerRunning) {
            binding.nameView.setText(state.schoolName);
            binding.phoneView.setText(AppStore.fallbackItems.size() + " دانش آموز");
            binding.primaryButton.setText("شروع سرویس");
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setOnLongClickListener(new PerformLongClickListener(this, 2, state));
            binding.finishButton.setText("برای شروع سرویس دکمه را نگه دارید");
            return;
        }
        if (AppStore.cachedItems.isEmpty()) {
            binding.listContainer.setVisibility(View.GONE);
            binding.finishButton.setEnabled(true);
            binding.finishButton.setText("دانش آموزی باقی نمانده؛ برای اتمام سرویس اینجا را لمس کنید");
            return;
        }
        StudentModel student = selectedStudent();
        if (student == null) {
            binding.nameView.setText("یک دانش آموز را انتخاب کنید");
            binding.phoneView.setText(AppStore.cachedItems.size() + " دانش آموز باقی مانده");
            binding.finishButton.setText("");
            return;
        }
        binding.nameView.setText(student.displayName);
        binding.phoneView.setText(student.address);
        binding.finishButton.setText("");
        if (student.lastStatus == 2) {
            binding.sideC.setVisibility(View.VISIBLE);
            binding.sideC.setOnLongClickListener(new ServicePerformLongClickListener(this, binding, state, 2));
            binding.sideA.setVisibility(View.VISIBLE);
            binding.sideA.setOnLongClickListener(new ServicePerformLongClickListener(this, binding, state, 1));
        } else if (student.lastStatus == 3) {
            binding.sideB.setVisibility(View.VISIBLE);
            binding.sideB.setOnLongClickListener(new ServicePerformLongClickListener(this, binding, state, 0));
        } else if (AppStore.cachedItems.contains(student)) {
            binding.primaryButton.setText("رسیدم");
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setOnLongClickListener(new ServicePerformLongClickListener(binding, this, state));
        }
    }

    public void showService(SchoolServicePerformModel state) {
        renderServiceState(state);
    }

    public void prepareService(SchoolServicePerformModel state) {
        renderServiceState(state);
    }

    /**
     * A step of the service was sent or stored: the send under way ends and the list shows the students' marks
     * (updateServiceView, and the names the other steps' handlers give it).
     */
    public void updateServiceView(SchoolServicePerformModel model) {
        if (loadingCount > 0) {
            loadingCount--;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void finishSending(SchoolServicePerformModel model) {
        updateServiceView(model);
    }

    public void updatePerform(SchoolServicePerformModel model) {
        updateServiceView(model);
    }

    public void applyService(SchoolServicePerformModel model) {
        updateServiceView(model);
    }

    public void refreshService(SchoolServicePerformModel model) {
        updateServiceView(model);
    }

    public void markServiceDone(SchoolServicePerformModel model) {
        updateServiceView(model);
    }

    public void onServiceLoaded(SchoolServicePerformModel model) {
        updateServiceView(model);
    }

    /**
     * The status a step sent or stored for the selected student ([status]: 2 arrived, 3 picked up, 4 left behind,
     * 21 dropped) is marked on that student, who leaves the students still to serve once left behind or dropped (a
     * picked-up student stays until her drop, which sends 21 while she is there); 14 ends the service
     * (onServiceFinished). The screen then shows the new state.
     */
    public void sendServiceStatus(SchoolServicePerformModel model, int status) {
        if (status == 14) {
            onServiceFinished(model);
            return;
        }
        StudentModel student = selectedStudent();
        if (student != null) {
            student.lastStatus = status;
            if (status == 4 || status == 21) {
                List<StudentModel> left = new ArrayList<>();
                for (StudentModel item : AppStore.cachedItems) {
                    if (item.studentId != student.studentId) {
                        left.add(item);
                    }
                }
                AppStore.cachedItems = left;
                // The stored student list follows (SchoolServiceLoadCoroutine: loadSchoolServiceList).
                launchIO((scope, continuation) -> app.service.SchoolServiceLoadCoroutineKt.loadSchoolService(this, continuation));
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        renderServiceState(model);
    }

    public void sendPerformStatus(SchoolServicePerformModel model, int status) {
        sendServiceStatus(model, status);
    }

    public void applyServiceStatus(SchoolServicePerformModel model, int status) {
        sendServiceStatus(model, status);
    }

    public void updateServiceStatus(SchoolServicePerformModel model, int status) {
        sendServiceStatus(model, status);
    }

    public void showServiceStatus(SchoolServicePerformModel model, int status) {
        sendServiceStatus(model, status);
    }

    public void setServiceState(SchoolServicePerformModel model, int status) {
        sendServiceStatus(model, status);
    }

    /** The service's finish ("14") was sent or stored: the service no longer runs and the screen says so. */
    public void onServiceFinished(SchoolServicePerformModel model) {
        model.serviceStatus = 5;
        servicePerformViewModel.isTimerRunning = false;
        startTracking = false;
        androidx.work.WorkManager.getInstance(this).cancelUniqueWork("GetLocationWorker");
        AppStore.cachedItems = new ArrayList<>();
        renderServiceState(model);
        // In the store: no student left (SchoolServiceSetup.kt), the service not started (SchoolServiceCheck.kt), no automatic
        // arrivals (SettingDisabler.kt, as the services list keeps it while no school service runs), no selected target
        // (SchoolServiceLoadTask.kt).
        launchIO((scope, continuation) -> app.service.SchoolServiceSetupKt.schoolServiceSetup(scope, this, continuation));
        launchIO((scope, continuation) -> app.service.SchoolServiceCheckKt.schoolServiceCheck(scope, this, continuation));
        launchIO((scope, continuation) -> app.service.SettingDisablerKt.disableSetting(this, continuation));
        launchIO((scope, continuation) -> app.service.SchoolServiceLoadTaskKt.SchoolServiceLoadTask(this, continuation));
    }

    public void onServiceCompleted(SchoolServicePerformModel model) {
        onServiceFinished(model);
    }

    /** The finish is being sent: the notice line asks the driver to wait. */
    public void showLoadingState(SchoolServicePerformModel model) {
        binding.finishButton.setEnabled(false);
        new app.service.StatusTextUpdater(binding, 0).invoke();
    }

    /** Finishes the service (SchoolActionListener 6, the notice line while no student is left): SchoolServiceSubmitJob. */
    public void performService(SchoolServicePerformModel model) {
        binding.finishButton.setEnabled(false);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.service.SchoolServiceSubmitJobKt.SchoolServiceSubmitJob(this, model, continuation));
    }

    /** Saves the students still to serve (AppStore.cachedItems) as the stored student list (SettingListLoader.kt). */
    public Object loadSchoolServiceList(Continuation<? super Unit> continuation) {
        return app.service.SettingListLoaderKt.loadSettingList(this, continuation);
    }

    /** The device's vibrator (a reminder that asks for the driver's attention). */
    public Vibrator vibrator() {
        return (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    public Vibrator getVibrator() {
        return vibrator();
    }

    public LocationManager locationManager() {
        return getLocationManager();
    }

    public LocationManager getLocationManager() {
        return (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    /**
     * Asks for one fresh GPS fix and keeps it as lastLocation (a null result, no fix, keeps the old one).
     * Called once location is allowed and GPS is on (the back press with the location frame showing).
     */
    @SuppressLint("MissingPermission")
    public void requestCurrentLocation() {
        LocationManagerCompat.getCurrentLocation(getLocationManager(), LocationManager.GPS_PROVIDER, (android.os.CancellationSignal) null,
                ContextCompat.getMainExecutor(this), location -> {
                    if (location != null) {
                        onLocationUpdate(location);
                    }
                });
    }

    /** A location callback without a usable fix (LocationResultCallback): one fresh GPS fix is asked for. */
    public void onLocationMissing() {
        requestCurrentLocation();
    }

    /** A fix from the GPS updates (LocationUpdateListener): kept, and the map follows it when asked to. */
    public void onLocationUpdate(Location location) {
        lastLocation = location;
        currentGeoPoint = new Y8.d_2(location.getLatitude(), location.getLongitude());
        lastPoint = currentGeoPoint;
        if (followUserLocation && mapController != null) {
            mapController.animateTo(currentGeoPoint);
        }
    }

    public void onLocationReceived(Location location) {
        onLocationUpdate(location);
    }

    public void centerMap(Y8.d_2 point) {
        if (mapController != null) {
            mapController.setCenter(point);
        }
    }

    /** Whether the location permission (fine, and background from API 29) is granted. */
    public boolean hasLocationPermission() {
        boolean fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return Build.VERSION.SDK_INT < 29 ? fine
                : fine && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Location is allowed and GPS is on (SchoolPermissionListener, SchoolServiceRunnable 1): the location frame goes and
     * the GPS updates start.
     */
    @SuppressLint("MissingPermission")
    public void onLocationReady() {
        binding.fifthIcon.setVisibility(View.GONE);
        if (locationListener == null) {
            locationListener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocationUpdate(location);
                }

                /** GPS turned off: location is checked again, and the frame shows what is missing. */
                @Override
                public void onProviderDisabled(String provider) {
                    checkLocation();
                }
            };
            getLocationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, locationUpdateInterval, 0.0f, locationListener,
                    Looper.getMainLooper());
        }
        requestCurrentLocation();
    }

    /** Location is not allowed or GPS is off: the location frame shows what to turn on (LocationPermissionFragment). */
    public void onLocationUnavailable() {
        binding.fifthIcon.setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().findFragmentById(R.id.fifthIcon) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fifthIcon, new LocationPermissionFragment()).commitNow();
        }
        // While the service runs, the backend pushes the driver the rule that GPS stays on (HeaderFlowCollector; a session the
        // backend refuses ends through SchoolStateObserver's error cleanup).
        if (servicePerformViewModel.isTimerRunning) {
            launch((scope, continuation) -> new app.service.HeaderFlowCollector(headerViewModel, new remote.dto.models.SendPushParameters(),
                    driver.token, this).execute(continuation));
        }
    }

    /**
     * Checks the location permission and GPS again (on return to the screen, after a permission answer): ready or
     * unavailable (SchoolServiceRunnable 1 / 0).
     */
    public void checkLocation() {
        gpsEnabled = getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
        handler.post(new SchoolServiceRunnable(this, hasLocationPermission() && gpsEnabled ? 1 : 0));
    }

    /** The status check SchoolServiceStatusChecker waits for: whether location is allowed and GPS is on. */
    public kotlinx.coroutines.Deferred<Boolean> getStatusJob() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(hasLocationPermission() && gpsEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.fifthIcon.getVisibility() == View.VISIBLE) {
            checkLocation();
        }
    }

    /** A permission answer to the location frame's request: LocationPermissionFragment reads it, then location is checked again. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        androidx.fragment.app.Fragment frame = getSupportFragmentManager().findFragmentById(R.id.fifthIcon);
        if (frame != null) {
            frame.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        checkLocation();
    }

    /** Makes the offline store's status folder (SCab/Driver/statTemp under filesDir), as saveStat does before a write. */
    public void prepareStatFile() {
        if (app.storage.FileHelper.ensureDirectory(this, "", "SCab") && app.storage.FileHelper.ensureDirectory(this, "/SCab", "/Driver")) {
            app.storage.FileHelper.ensureDirectory(this, "/SCab/Driver", "/statTemp");
        }
    }

    /** Whether the device is online (AppStore.defaultState), the state applyServiceState shows the service in. */
    public Boolean getServiceState() {
        return AppStore.defaultState.d() == Boolean.TRUE;
    }

    /**
     * After location turned ready (SchoolPermissionListener) or the service was asked for again: once location is allowed
     * and on, the screen shows the service's state again (SchoolServiceStatusChecker, ServiceRefreshRunnable).
     */
    public void applyServiceState(Boolean online) {
        launch((scope, continuation) -> new app.service.SchoolServiceStatusChecker(this).run(continuation));
    }

    /** The signed-in driver (id and token), whom the statuses this screen sends name. */
    public DriverModel driver;
    /** The signed-in driver's view model (its session sends the GPS rule's push: HeaderFlowCollector). */
    public HeaderViewModel headerViewModel;

    /** The signed-in driver under the name the location report reads it by (LocationReporter). */
    public DriverModel getDriverInfo() {
        return driver;
    }

    /** The signed-in driver under the name the status send and the finish read it by (SchoolLocationSendTask, SchoolServiceFinishTask). */
    public DriverModel driverInfo() {
        return driver;
    }

    /**
     * A status the screen sent was accepted (SchoolLocationSendTask, SchoolServiceFinishTask): the service is asked for
     * again and shown as the backend now holds it (ServiceRequestCoroutine.kt; a finished one ends here).
     */
    public void reloadService(SchoolServicePerformModel model) {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.service.ServiceRequestCoroutineKt.reloadSchoolService(this, model, continuation));
    }

    /** The request code the location report asks for the fine-location permission with (LocationReporter). */
    public int permissionRequestCode = REQUEST_CODE;
    /** Location reports in a row that found no fix: at 2 LocationReporter reports a zero position and resets it. */
    public int failureCount;
    /** The live location/status sender (online starts and statuses), set up when the screen is created. */
    public DriverLocationSender driverLocationStatusSender;
    /** Sends under way (a send counts up, its end counts down), under the names the steps' handlers use. */
    public int loadingCount;
    public int pendingLoads;
    public int locationRequestCount;
    public int locationRequestCode;
    /** Whether the screen follows the driver on the map (set once a service started). */
    public boolean startTracking;
    public boolean serviceStarted;

    public DriverModel getDriver() {
        return driver;
    }

    public DriverModel userInfo() {
        return driver;
    }

    public DriverModel getUserInfo() {
        return driver;
    }

    public DriverModel getDriverModel() {
        return driver;
    }

    public MainScreenBinding getCurrentBinding() {
        return binding;
    }

    public MainScreenBinding getScreenBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        servicePerformViewModel = new ViewModelProvider(this, new ServicePerformViewModelFactory(
                new ClientConfig(new ApiClient(19, ApiProvider.getInstance())))).get(ServiceTimerViewModel.class);
        headerViewModel = new ViewModelProvider(this, new CachedViewModelFactory(
                new UserSession(new ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel.class);
        driver = headerViewModel.driver;
        driverLocationStatusSender = new DriverLocationSender(this, new ApiClient(19, ApiProvider.getInstance()), () -> driver, null,
                LifecycleOwnerKt.getLifecycleScope(this));
        Intent intent = getIntent();
        if (intent.getStringExtra("lastServiceId") != null) {
            setPendingServiceId(intent.getStringExtra("lastServiceId"));
            setPendingServiceType(intent.getStringExtra("lastServiceType"));
            setPendingServiceCategory(intent.getStringExtra("lastServiceCategory"));
        }
        Configuration.getInstance().setUserAgentValue(getPackageName());
        View root = getLayoutInflater().inflate(R.layout.activity_school_service_perform, null, false);
        binding = MainScreenBinding.bind(root);
        performBinding = binding;
        setContentView(root);
        phoneNumbersBottomSheetDialog = new K3.m_2(this);
        menuBarBottomSheetDialog = new K3.m_2(this);
        // The top bar's menu button opens the menu sheet (MenuBarClickListener 0); its map row leaves the map's first overlay
        // only (MenuBarClickListener 1, SchoolServiceMapJob), its events row opens the service's events (SchoolServiceOpenCoroutine).
        View menuSheet = getLayoutInflater().inflate(R.layout.school_menu_bar_sheet, null, false);
        binding.thirdContainer.setOnClickListener(new app.service.MenuBarClickListener(this, menuSheet, 0));
        menuSheet.findViewById(R.id.school_menu_map).setOnClickListener(new app.service.MenuBarClickListener(this, menuSheet, 1));
        menuSheet.findViewById(R.id.rl_main).setOnClickListener(row -> launch(
                (scope, continuation) -> app.service.SchoolServiceOpenCoroutineKt.openSchoolService(this, row, serviceInfo(), continuation)));
        getOnBackPressedDispatcher().addCallback(this, new BackCallbackDispatcher(4, this, true));

        SchoolServicePerformModel model = serviceInfo();
        MapView map = mapView();
        map.setMultiTouchControls(true);
        mapController = map.getController();
        mapController.setZoom(15.0);
        mapController.setCenter(getEndPoint());

        adapter = new SchoolServiceAdapter(model, this, new SchoolModel(model.schoolId, model.schoolName, model.schoolAddress,
                model.schoolGender, model.schoolLat, model.schoolLng, model.schoolPhoto), binding, servicePerformViewModel, this);
        ((androidx.recyclerview.widget.RecyclerView) binding.fourthContainer).setLayoutManager(new LinearLayoutManager(this));
        ((androidx.recyclerview.widget.RecyclerView) binding.fourthContainer).setAdapter(adapter);
        List<?> loaded = servicePerformViewModel.statusState.getValue();
        List<StudentModel> list = new ArrayList<>();
        if (loaded != null) {
            for (Object student : loaded) {
                list.add((StudentModel) student);
            }
        }
        AppStore.fallbackItems = list;
        showStudents(list);

        binding.primaryButton.setOnClickListener(new SchoolActionListener(this, 1));
        binding.sideA.setOnClickListener(new SchoolActionListener(this, 2));
        binding.sideB.setOnClickListener(new SchoolActionListener(this, 3));
        binding.sideC.setOnClickListener(new SchoolActionListener(this, 4));
        binding.fifthImage.setOnClickListener(new SchoolActionListener(this, 0));
        binding.finishButton.setOnClickListener(new SchoolActionListener(this, 6));
        binding.fifthProgress.setOnClickListener(new SchoolActionListener(this, 7));
        binding.fifthContainer.setOnClickListener(new SchoolActionListener(this, 8));
        binding.sixthContainer.setOnClickListener(new SchoolActionListener(this, 9));
        binding.cardTop.setOnClickListener(new ClickDispatcher(this, 9, model));

        handler = new Handler(Looper.getMainLooper());
        handler.post(new SchoolServiceRunnable(this, 2));
        renderServiceState(model);
        if (servicePerformViewModel.isTimerRunning) {
            // Opened on its running service: the students still to serve come back from the store (LoadServiceListCoroutine).
            launch((scope, continuation) -> app.service.LoadServiceListCoroutineKt.restoreServiceList(this, continuation));
        }
        // The location permission (Dexter, SchoolPermissionListener 0): granted with GPS on, the updates start; else the
        // location frame shows what is missing.
        com.karumi.dexter.Dexter.withContext(this).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new SchoolPermissionListener(this, 0)).check();
        // What the offline store still holds is uploaded as the screen starts (SchoolServiceStartupTask: the stored locations
        // first; the statuses on a later run, as the services list's ticks send them).
        launchIO((scope, continuation) -> app.service.SchoolServiceStartupTaskKt.SchoolServiceStartupTask(this, continuation));
    }

    /** Launches [block] in the screen's lifecycle scope, on the main thread. */
    private void launch(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object> block) {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** Launches [block] in the screen's lifecycle scope, off the main thread (Dispatchers.IO). */
    private void launchIO(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object> block) {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (locationListener != null) {
            getLocationManager().removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /** While the screen shows, the tracking worker's arrival at a student shows the service again (MultiReceiver kind 9). */
    private final app.onboarding.MultiReceiver studentArrivedReceiver = new app.onboarding.MultiReceiver(9, this);

    @Override
    public void onStart() {
        super.onStart();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(studentArrivedReceiver,
                new android.content.IntentFilter("STUDENT_ARRIVED_ACTION"));
        if (servicePerformViewModel.isTimerRunning) {
            // In front while its service runs (the worker's broadcasts while it was away went unreceived): the students are
            // asked for again and listed as the backend holds them (SchoolServiceFetchCoroutine3).
            SchoolServicePerformModel model = serviceInfo();
            launchIO((scope, continuation) -> app.service.SchoolServiceFetchCoroutine3Kt.SchoolServiceFetchCoroutine3(this, model,
                    model.serviceId, continuation));
        }
    }

    @Override
    public void onStop() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(studentArrivedReceiver);
        super.onStop();
    }

    /** Whether the menu bar's sheet is shown (SchoolServiceMapJob closes it). */
    public boolean isMenuBarShown;

    /** The map (the screen's MapView), under the name the menu's steps read it by. */
    public MapView getOsmMap() {
        return mapView();
    }

    /** Leaves only the map's first overlay: what the menu's steps drew over the route and stops goes. */
    public void clearMapOverlays() {
        keepFirstOverlay(mapView());
    }

    private MapView mapView() {
        return binding == null ? null : (MapView) binding.sixthIcon;
    }

    /** The app's DataStore repository (the started flag: SchoolServiceResetJob.kt). */
    /** The app's file helper (the offline store's files under filesDir, TrackingStoreKt's), where the sync steps read them. */
    public app.storage.FileHelper getLocationHelper() {
        return app.tokensync.TrackingStoreKt.getFileHelper();
    }

    public StoreRepository getRepository() {
        return storeRepository;
    }

    public StoreRepository getStoreRepository() {
        return storeRepository;
    }

    public StoreRepository settingsStore() {
        return storeRepository;
    }

    public StoreRepository getSettingsRepository() {
        return storeRepository;
    }

    public StoreRepository getSchoolStore() {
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

    public void startShimmer(ShimmerFrameLayout shimmer) {
        showShimmer(shimmer);
    }

    public void stopShimmer(ShimmerFrameLayout shimmer) {
        hideShimmer(shimmer);
    }

    public void showLoading(ShimmerFrameLayout shimmer) {
        showShimmer(shimmer);
    }

    public void hideLoading(ShimmerFrameLayout shimmer) {
        hideShimmer(shimmer);
    }

    /**
     * The location report of the service being performed (LocationReporter: up to three fresh GPS fixes, each within 5 s,
     * 2 s apart, else the last one; without the location permission it asks for it and gives null). The report asks the
     * permission of an activity, so it is given this screen for the context.
     */
    public Object fetchLocation(Context context, Continuation<? super DriverLocationModel> continuation) {
        return new app.service.LocationReporter(this, this, 3, 2000L, 5000L).run(continuation);
    }

    public Object currentLocation(Context context, Continuation<? super DriverLocationModel> continuation) {
        return fetchLocation(context, continuation);
    }

    /** The start was not accepted: error snackbar, timer stopped, the button enabled again (SchoolServiceStart.kt). */
    public void showFormError() {
        app.service.SchoolServiceStartKt.schoolStartFailed(this);
    }

    /** The live sender accepted the start of the service: the started steps (SchoolServicePerformTask 2). */
    public void hideFormError(SchoolServicePerformModel serviceItem) {
        new SchoolServicePerformTask(this, serviceItem, 2).a();
    }

    /** Marks the service started in the store (SchoolServiceStateLoader.kt). */
    public Object resetServices(Continuation<? super Unit> continuation) {
        return SchoolServiceStateLoaderKt.schoolServiceStateLoader(LifecycleOwnerKt.getLifecycleScope(this), this, continuation);
    }

    /** Marks the service not started in the store after a start failed (schoolStartFailed; SchoolServiceResetJob.kt). */
    public Object showInvalidToken(Continuation<? super Unit> continuation) {
        return SchoolServiceResetJobKt.SchoolServiceResetJob(this, continuation);
    }

    /**
     * The service's tracking starts (SchoolServiceStarter): GetLocationWorker follows this service (AppStore.targetFlow)
     * for the signed-in driver until the service ends.
     */
    public void startService() {
        AppStore.schoolName = "School";
        AppStore.targetFlow.setValue(serviceInfo());
        GetLocationWorker.enqueue(this, driver);
    }

    /** Turns the screen's direction card to the given direction ("ToSchool" / "FromSchool"; null leaves it). */
    public void navigateTo(String direction) {
        if (direction != null) {
            openedDirection = direction;
        }
    }
}
