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
import app.service.OrgLocationCallback;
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
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.osmdroid.config.Configuration;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import java.util.ArrayList;
import app.auth.ClientConfig;
import app.auth.UserSession;
import app.backcallback.BackCallbackDispatcher;
import app.messages.ItemListAdapter;
import app.messages.PerformLongClickListener;
import app.remote.CachedViewModelFactory;
import app.remote.HeaderViewModel;
import app.remote.ServicePerformViewModelFactory;
import app.service.ServicePerformLongClickListener;
import app.service.OrgServiceClickListener;
import app.service.OrgServiceLongClickListener;
import app.service.ClockTickRunnable;
import app.service.OrgFlagResetTaskKt;
import app.service.OrgLocationAction;
import app.service.OrgLocationListener;
import app.service.OrgRefreshTrigger;
import app.service.OrgServiceContinuation;
import app.service.OrgServiceLoadContinuation;
import app.service.OrgServiceMenuClickListener;
import app.service.OrgServicePerformContinuation;
import app.service.OrgServicePerformLambda;
import app.service.OrgServiceRecordTask;
import app.service.OrgServiceResetJobKt;
import app.service.OrgServiceSaveJobKt;
import app.service.OrgServiceSubmitCoroutineKt;
import app.service.OrgServiceTransitionTaskKt;
import app.service.PermissionResultListener;
import app.network.NetworkMonitorViewModel;
import com.karumi.dexter.Dexter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import remote.dto.models.SendPushParameters;
import android.os.Handler;
import ir.velbezo.app.ui.fragments.LocationPermissionFragment;
import ir.velbezo.app.R;
import remote.dto.models.SelectedTarget;

/**
 * The screen that performs an organisation's service, opened by a service's start from the list (ServiceFetcher) with the
 * service in the shared view model's serviceState and its stations in categoryState: the map with the stations' markers,
 * the stations list (StationViewHolder rows), the service card and the next station's card. The start button's long
 * press starts the service (PerformLongClickListener kind 1), the arrive button's arrives at the next station
 * (ServicePerformLongClickListener, OrgServiceSubmitTask), the notice line finishes it (OrgServicePerformer.kt); back is
 * BackCallbackDispatcher kind 3. The menu button opens the menu bar's sheet (org_menu_bar: the service's events, and the
 * map row that clears what was drawn over the map).
 */
public final class OrgServicePerformActivity extends ServicePerformBaseActivity {
    /** Kind 1 of the perform screens' base (its Hilt injection and saved-state holder). */
    public OrgServicePerformActivity() {
        super(1);
    }

    /** Read by the listeners before they cast their target (the class's static initialisation). */
    public static int initFlag;
    public static int stableState;
    public static int stable;
    /** The status the screen last showed (as SchoolServicePerformActivity.statusCode). */
    public static int statusCode;
    public static int REQUEST_CODE;

    /** The organisation the service goes to (navigation's destination while no station is selected); null until known. */
    public remote.dto.models.OrganizationModel orgModel;
    /** The last fix as a map point (the centre button moves there), and whether the map follows the driver's fixes. */
    public GeoPoint myLocation;
    public boolean followLocation;

    /** Whether the storage-permission dialog is showing. */
    public boolean storageDialogShowing;
    /** Opens the all-files-access settings (API 30+). */
    public ActivityResultLauncher<Intent> storagePermissionLauncher;
    /** Request code of the legacy storage-permission request (below API 30). */
    public int storagePermissionRequestCode;
    /** Whether storage access was asked for already (OrgLocationCallback asks once). */
    public boolean storagePermissionRequested;
    /** The GPS updates' interval in ms (startLocationUpdates; OrgLocationCallback 1 falls back to GPS updates at it). */
    public long locationInterval = 5000L;

    /**
     * Asks for storage access (OrgLocationCallback, when it is missing): a dialog whose button opens the all-files settings from
     * API 30, else the runtime read/write request (DialogClickListener 1); asked once per screen.
     */
    public void requestStoragePermission() {
        storagePermissionRequested = true;
        storageDialogShowing = true;
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("دسترسی به حافظه")
                .setMessage("برای نگهداری اطلاعات سرویس در حالت آفلاین، اجازه دسترسی به حافظه را بدهید.")
                .setCancelable(false)
                .setPositiveButton("تایید", new app.service.DialogClickListener(1, this))
                .show();
    }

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
    /** The session's error handling (the application's SessionManager). */
    public app.session.SessionManager errorHandler;
    /**
     * The fused-location route (OrgLocationAction re-requests updates through it): the client, its request and
     * the callback (LocationResultCallback 1). Unset while the screen takes its fixes from the GPS listener.
     */
    public com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    public com.google.android.gms.location.LocationRequest locationRequest;
    public app.location.tasks.LocationResultCallback locationCallback;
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
        servicePerformViewModel = new ViewModelProvider(this, new ServicePerformViewModelFactory(
                new ClientConfig(new ApiClient(19, ApiProvider.getInstance())))).get(ServiceTimerViewModel.class);
        headerViewModel = new ViewModelProvider(this, new CachedViewModelFactory(
                new UserSession(new ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel.class);
        driver = headerViewModel.driver;
        sender = new DriverLocationSender(this, new ApiClient(19, ApiProvider.getInstance()), this::getDriver, null,
                LifecycleOwnerKt.getLifecycleScope(this));
        Intent intent = getIntent();
        if (intent != null) {
            prevServiceId = orEmpty(intent.getStringExtra("lastServiceId"));
            prevServiceType = orEmpty(intent.getStringExtra("lastServiceType"));
            prevServiceCategory = orEmpty(intent.getStringExtra("lastServiceCategory"));
        }
        Configuration.getInstance().setUserAgentValue(getPackageName());
        View root = getLayoutInflater().inflate(R.layout.activity_org_service_perform, null, false);
        binding = LoadingScreenBinding.bindOrgPerform(root);
        setContentView(root);
        phoneNumbersBottomSheetDialog = new BottomSheetDialog(this);
        menuBarBottomSheetDialog = new BottomSheetDialog(this);
        getOnBackPressedDispatcher().addCallback(this, new BackCallbackDispatcher(3, this, true));

        MapView map = mapView();
        map.setMultiTouchControls(true);
        mapController = map.getController();
        mapController.setZoom(15.0);
        stationsList = root.findViewById(R.id.stationsList);
        stationsList.setLayoutManager(new LinearLayoutManager(this));
        showLoadedStations();
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.service.OrgListLoader(this).execute(continuation));

        OrgInfo service = servicePerformViewModel.serviceState.getValue();
        binding.actionButton.setOnLongClickListener(new PerformLongClickListener(this, 1, service));
        binding.fourthProgress.setOnLongClickListener(new ServicePerformLongClickListener(this, binding, service, 4));
        binding.finishButton.setOnClickListener(new OrgServiceClickListener(this, 0));
        binding.secondContainer.setOnClickListener(new OrgServiceClickListener(this, 1));
        binding.thirdContainer.setOnClickListener(new OrgServiceClickListener(this, 2));
        binding.thirdIcon.setOnClickListener(new OrgServiceClickListener(this, 3));
        binding.actionButton.setOnClickListener(new OrgServiceClickListener(this, 4));
        binding.fourthProgress.setOnClickListener(new OrgServiceClickListener(this, 5));
        binding.finishButton.setOnLongClickListener(new OrgServiceLongClickListener(this, 0));
        // The menu button opens the menu bar's sheet: its events row (OrgServiceTransitionTask) and its map row
        // (OrgServiceMenuClickListener 1).
        View menuLayout = getLayoutInflater().inflate(R.layout.org_menu_bar, null, false);
        binding.placeholderImage.setOnClickListener(new OrgServiceMenuClickListener(this, menuLayout, 0));
        menuLayout.findViewById(R.id.re_customMarker_text_container).setOnClickListener(new OrgServiceMenuClickListener(this, menuLayout, 1));
        menuLayout.findViewById(R.id.after).setOnClickListener(view -> kotlinx.coroutines.BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> OrgServiceTransitionTaskKt.OrgServiceTransitionTask(menuLayout, this, shownService, continuation)));
        showService(service);
        handler = new Handler(Looper.getMainLooper());
        handler.post(new ClockTickRunnable(this, 2));
        // The location permission (Dexter, PermissionResultListener 0): granted with GPS on, the updates start; else the
        // location frame shows what is missing. After that check the service's state shows again (OrgRefreshTrigger).
        Dexter.withContext(this).withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionResultListener(this, 0)).check();
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OrgRefreshTrigger(this).execute(continuation));
        // Whether the device is online, while the screen shows (OrgLocationAction 0); online, what the offline store still
        // holds from before is sent as the screen opens (OrgLocationSend.kt's sendStoredOrg; later the services list's tick).
        new NetworkMonitorViewModel(this).observe(this, new OrgLocationAction(this, 0)::invoke);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OrgLocationSendKt.sendStoredOrg(this, continuation));
    }

    /** The signed-in driver's view model (the driver, and the push OrgServiceSubmitCoroutine sends). */
    public HeaderViewModel headerViewModel;

    /** The clock's handler (ClockTickRunnable 2 re-posts itself every second). */
    public Handler handler;

    public LocationManager getLocationManager() {
        return (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    /** Location is not allowed or GPS is off: the location frame shows what to turn on (LocationPermissionFragment). */
    public void showLocationDialog() {
        binding.secondProgress.setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().findFragmentById(R.id.secondProgress) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.secondProgress, new LocationPermissionFragment()).commitNow();
        }
    }

    /**
     * After location turned ready (ClockTickRunnable 1, PermissionResultListener 0) and when the network comes or goes
     * (OrgLocationAction 0): the screen shows the service's state again.
     */
    public void updateServiceState(Boolean online) {
        render(shownService);
    }

    /**
     * ClockTickRunnable 0: location is not allowed or GPS is off. GPS off while the service runs also has the backend push
     * the driver its warning (SendPushParameters' text, OrgServiceSubmitCoroutine).
     */
    public void runScheduledUpdate() {
        showLocationDialog();
        if (servicePerformViewModel.isTimerRunning && !getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OrgServiceSubmitCoroutineKt.submitOrgService(this,
                            scope, headerViewModel, new SendPushParameters(), driver.token, continuation));
        }
    }

    /** ClockTickRunnable 1: location is allowed and on: the location frame goes and the GPS updates start. */
    public void runScheduledCheck() {
        binding.secondProgress.setVisibility(View.GONE);
        startLocationUpdates();
        updateServiceState(AppStore.defaultState.getValue() == Boolean.TRUE);
    }

    /** Checks the location permission and GPS again on return to the screen while the location frame shows. */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.secondProgress.getVisibility() == View.VISIBLE) {
            gpsEnabled = getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
            handler.post(new ClockTickRunnable(this, locationReady() ? 1 : 0));
        }
    }

    /** Whether fine location is allowed and GPS is on. */
    public boolean locationReady() {
        return gpsEnabled && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** A permission answer to the location frame's request: LocationPermissionFragment reads it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        androidx.fragment.app.Fragment frame = getSupportFragmentManager().findFragmentById(R.id.secondProgress);
        if (frame != null) {
            frame.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        gpsEnabled = getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
        handler.post(new ClockTickRunnable(this, locationReady() ? 1 : 0));
    }

    /** The GPS updates (while location is allowed and on): each fix is kept as lastLocation (OrgLocationListener). */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (locationListener == null && gpsEnabled && ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            locationListener = new OrgLocationListener(this);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 0.0f, locationListener, Looper.getMainLooper());
            requestCurrentLocation();
        }
    }

    /** A location callback without a usable fix (LocationResultCallback): one fresh GPS fix is asked for. */
    public void onLocationMissing() {
        requestCurrentLocation();
    }

    /** A fix from the GPS updates: kept, and the map follows it when asked to (the centre button). */
    public void onLocationUpdate(Location location) {
        lastLocation = location;
        myLocation = new GeoPoint(location.getLatitude(), location.getLongitude());
        if (followLocation) {
            mapController.animateTo(myLocation);
        }
    }

    public Vibrator getVibrator() {
        return vibrator();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (locationListener != null) {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /** While the screen shows, the tracking worker's arrival at a station shows the service again (MultiReceiver kind 8). */
    private final app.onboarding.MultiReceiver stationArrivedReceiver = new app.onboarding.MultiReceiver(8, this);

    @Override
    public void onStart() {
        super.onStart();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(stationArrivedReceiver,
                new android.content.IntentFilter("STATION_ARRIVED_ACTION"));
    }

    @Override
    public void onStop() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(stationArrivedReceiver);
        super.onStop();
    }

    /** Whether the menu bar's sheet is open (OrgServiceHighlightContinuation closes it). */
    public boolean isMenuBarOpen;

    /** The map (the screen's MapView), under the name the menu's steps read it by. */
    public MapView getOsmMap() {
        return mapView();
    }

    /** Leaves only the map's first overlay: what the menu's steps drew over the stations goes. */
    public void removeExtraOverlays() {
        keepFirstOverlay(mapView());
    }

    private MapView mapView() {
        return (MapView) binding.thirdProgress;
    }

    /** The stations list (StationViewHolder rows) and the GPS updates' listener. */
    public RecyclerView stationsList;
    public android.location.LocationListener locationListener;

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The arrival's confirmation (OrgServiceSubmitTask sets it, showSuccess shows it). */
    public String successMessage;

    /**
     * Shows the arrival's confirmation: the station arrived at (the stored target) is marked arrived and leaves the
     * stations still to come, and the next one becomes the target.
     */
    public void showSuccess() {
        android.widget.Toast.makeText(getApplicationContext(), successMessage, android.widget.Toast.LENGTH_LONG).show();
        arrivedAtTarget(shownService);
        stationsList.getAdapter().notifyDataSetChanged();
        render(shownService);
    }

    /**
     * The station the stored target names was arrived at (the driver's arrival, or the tracking worker's): it is marked
     * arrived and leaves the stations still to come, and the next one becomes the target.
     */
    public static void arrivedAtTarget(OrgInfo orgInfo) {
        StationModel arrived = targetStation();
        if (arrived != null) {
            arrived.lastStatus = 2;
            AppStore.pendingItems.remove(arrived);
        }
        selectNext(orgInfo);
    }

    /** The service the screen shows (OrgServicePerformLambda 0). */
    public OrgInfo currentState() {
        return shownService;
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

    public void stopLoading(ShimmerFrameLayout shimmer) {
        hideShimmer(shimmer);
    }

    /** One fresh fix as a location record of the service being performed (OrgLocationCoroutine.kt); null without one. */
    public Object fetchLocation(Context context, Continuation<? super DriverLocationModel> continuation) {
        return OrgLocationCoroutineKt.fetchOrgLocation(this, context, continuation);
    }

    /** Stores the arrival's station as the selected target, after it was stored offline (OrgServiceSyncTask). */
    public Object syncWithServer(OrgInfo request, Continuation<? super Unit> continuation) {
        return new OrgServiceRecordTask(this).invoke(continuation);
    }

    public StoreRepository getStoreRepository() {
        return storeRepository;
    }

    /** The same repository under the names the other organisation steps read it by. */
    public StoreRepository getRepository() {
        return storeRepository;
    }

    public StoreRepository getOrgStore() {
        return storeRepository;
    }

    public StoreRepository getOrgStoreRepository() {
        return storeRepository;
    }

    /** The app's file helper (the offline store's files under filesDir, TrackingStoreKt's). */
    public app.storage.FileHelper getLocationHelper() {
        return app.tokensync.TrackingStoreKt.getFileHelper();
    }

    public StoreRepository settingsStore() {
        return storeRepository;
    }

    public StoreRepository stationRepository() {
        return storeRepository;
    }

    public StoreRepository serviceRepository() {
        return storeRepository;
    }

    /** Stores the started service's state on the device (OrgServiceSaveJob): its next station as the selected target and current station. */
    public Object saveOrgInfo(OrgInfo orgInfo, Continuation<? super Unit> continuation) {
        return OrgServiceResetJobKt.OrgServiceResetJob(this, continuation);
    }

    /** The signed-in driver. */
    public DriverModel getDriver() {
        return driver;
    }

    public DriverModel userInfo() {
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

    /** Shows the service's stations: a marker each on the map and a row each in the list (ItemListAdapter type 1). */
    public void showStations(List<StationModel> stations) {
        shownStations = stations;
        stationsList.setAdapter(new ItemListAdapter(1, stations));
        MapView map = mapView();
        map.getOverlays().removeIf(overlay -> overlay instanceof Marker);
        for (StationModel station : stations) {
            Marker marker = new Marker(map);
            marker.setPosition(new GeoPoint(station.lat, station.lng));
            marker.setTitle(station.name);
            // A tap opens the station's bubble and closes it 2 s later: OrgLocationCallback mode 4
            // (OrgDelayedRunTask) serves the stations, mode 5 (OrgServiceDelayedRefresh) the organisation.
            marker.setOnMarkerClickListener(new OrgLocationCallback(this, 4));
            map.getOverlays().add(marker);
        }
        if (!stations.isEmpty()) {
            mapController.setCenter(new GeoPoint(stations.get(0).lat, stations.get(0).lng));
        }
        map.invalidate();
    }

    /** Centres the map on the driver's last fix (OrgServicePerformTask 0/1). */
    public void showLocation(GeoPoint point) {
        mapController.animateTo(point);
    }

    /** The stations again, a marker and a row each (OrgServicePerformTask 0/1). */
    public void showItems(List<StationModel> stations) {
        showStations(stations);
    }

    /** The organisation the service goes to: a marker at its place, titled with its name and address. */
    public void showOrganization(remote.dto.models.OrganizationModel organization) {
        MapView map = mapView();
        Marker marker = new Marker(map);
        marker.setPosition(new GeoPoint(organization.orgLat, organization.orgLng));
        marker.setTitle(organization.orgName);
        marker.setSnippet(organization.orgAddress);
        marker.setOnMarkerClickListener(new OrgLocationCallback(this, 5));
        map.getOverlays().add(marker);
        map.invalidate();
    }

    /** The signed-in driver under the name the service reload reads its token by (OrgServiceLoadTask). */
    public DriverModel driverInfo() {
        return driver;
    }

    /** The reloaded service's answer came (OrgStatusUpdateTask): the loading shimmer stops. */
    public void onServiceLoaded() {
        stopLoading((ShimmerFrameLayout) binding.placeholderL);
    }

    /**
     * Shows the organisation (when one is given) and the published service (serviceState) again, with its time status
     * as the reload left it (OrgStatusUpdateTask).
     */
    public void renderOrg(remote.dto.models.OrganizationModel organization) {
        if (organization != null) {
            showOrganization(organization);
        }
        OrgInfo service = servicePerformViewModel.serviceState.getValue();
        if (service != null) {
            showService(service);
        }
    }

    /** Shows the service's state again (OrgServicePerformTask's other kinds, after the startup check). */
    public void refreshService() {
        render(shownService);
    }

    /** The startup check OrgRefreshTrigger waits for: whether location is allowed and GPS is on. */
    public kotlinx.coroutines.Deferred<Boolean> startupCheck() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(locationReady());
    }

    /** The station the stored target names (AppStore.prefs: the next one still to arrive at), or null. */
    public StationModel selectedStation() {
        return targetStation();
    }

    private static StationModel targetStation() {
        for (StationModel station : AppStore.pendingItems) {
            if (AppStore.prefs != null && AppStore.prefs.second != null && station.stationId == AppStore.prefs.second) {
                return station;
            }
        }
        return null;
    }

    /**
     * Shows the service's state: its card (direction, times) and, before the start, the start button; once started, the
     * next station still to arrive at (the stored target) with the arrive button, and the notice line that finishes.
     */
    public void render(OrgInfo orgInfo) {
        binding.titleView.setText("ToSchool".equals(orgInfo.type) ? "سرویس رفت" : "سرویس برگشت");
        binding.subtitleView.setText(orgInfo.startTime + " - " + orgInfo.endTime);
        ((android.widget.TextView) binding.secondIcon).setText(AppStore.defaultItems.size() + " ایستگاه");
        binding.firstProgress.setVisibility(servicePerformViewModel.isTimerRunning || finished ? View.GONE : View.VISIBLE);
        StationModel next = selectedStation();
        binding.firstContainer.setVisibility(next == null ? View.GONE : View.VISIBLE);
        ((android.widget.TextView) binding.firstImage).setText(next == null ? "" : next.name);
        ((android.widget.TextView) binding.extraImage).setText(next == null ? "" : next.address + " " + next.stationTime);
        binding.finishButton.setEnabled(servicePerformViewModel.isTimerRunning);
        if (finished) {
            binding.finishButton.setText("سرویس به اتمام رسید.");
        } else if (servicePerformViewModel.isTimerRunning) {
            binding.finishButton.setText("برای اتمام سرویس اینجا را لمس کنید");
        } else {
            binding.finishButton.setText("برای شروع سرویس دکمه را نگه دارید");
        }
    }

    /** The next station still to arrive at becomes the stored target. */
    private static void selectNext(OrgInfo orgInfo) {
        AppStore.prefs = AppStore.pendingItems.isEmpty() ? null
                : new SelectedTarget(orgInfo.id + "-" + orgInfo.type, AppStore.pendingItems.get(0).stationId);
        AppStore.listener = AppStore.pendingItems.isEmpty() ? null
                : new remote.dto.models.CurrentStation(orgInfo.id + "-" + orgInfo.type, AppStore.pendingItems.get(0));
    }

    /** Background location tracking for this service (OrgLocationSend.kt's startOrgTracking): the tracking worker follows it until its finish. */
    public void startService(OrgInfo orgInfo) {
        AppStore.schoolName = "Organization";
        AppStore.stationFlow.setValue(orgInfo);
        ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker.enqueue(this, driver);
    }

    /** Goes on with the started service (OrgServicePerformRunnable): its card with the next station (openService). */
    public void continueService(OrgInfo orgInfo) {
        openService(orgInfo);
    }

    /** Ends the service on the screen (OrgServicePerformRunnable): as its finish does (finishOrgService). */
    public void finishService(OrgInfo orgInfo) {
        finishOrgService(orgInfo);
    }

    /** Whether the service's finish was sent or stored. */
    public boolean finished;

    /** Shows a service on the screen (MultiReceiver's broadcast 8 and a service's start call it). */
    public void showService(OrgInfo orgInfo) {
        shownService = orgInfo;
        render(orgInfo);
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
        new OrgServicePerformLambda(this, 1).a();
    }

    /** Opens the card of the service just started (after its start: PerformLongClickListener kind 1): its first station, stored. */
    public void openService(OrgInfo orgInfo) {
        openedService = orgInfo;
        selectNext(orgInfo);
        render(orgInfo);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OrgServiceSaveJobKt.OrgServiceSaveJob(this, orgInfo, continuation));
    }

    /** Finishes the service (OrgServiceClickListener 0, the notice line once started): OrgServicePerformer.kt. */
    public void performService(OrgInfo orgInfo) {
        binding.finishButton.setEnabled(false);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> performService(this, orgInfo, continuation));
    }

    /**
     * The finish as a suspend call (OrgServicePerformer.kt's performOrgService): its frame, OrgServicePerformContinuation,
     * keeps the service while the finish waits and resumes this call (label's sign bit set) when it goes on.
     */
    public static Object performService(OrgServicePerformActivity activity, OrgInfo orgInfo, Continuation<? super Unit> continuation) {
        OrgServicePerformContinuation frame;
        if (continuation instanceof OrgServicePerformContinuation && (((OrgServicePerformContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OrgServicePerformContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OrgServicePerformContinuation(activity, (ContinuationImpl) continuation);
        }
        if (frame.label != 0) {
            kotlin.ResultKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        frame.activity = activity;
        frame.performModel = orgInfo;
        frame.label = 1;
        Object result = app.service.OrgServicePerformerKt.performOrgService(activity, orgInfo, activity.binding, frame);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /** The stations the shared view model holds (categoryState), as the service's stations and on the screen. */
    private void showLoadedStations() {
        List<StationModel> stations = new ArrayList<>();
        List<?> loaded = servicePerformViewModel.categoryState.getValue();
        if (loaded != null) {
            for (Object station : loaded) {
                stations.add((StationModel) station);
            }
        }
        AppStore.defaultItems = stations;
        showStations(stations);
    }

    /**
     * Shows the service's data the shared view model holds again (its stations, categoryState, and the service), then
     * stores the stations (OrgServiceLoadContinuation); its frame, OrgServiceContinuation, resumes this call after the store.
     */
    public Object loadServiceData(Continuation<? super Unit> continuation) {
        OrgServiceContinuation frame;
        if (continuation instanceof OrgServiceContinuation && (((OrgServiceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OrgServiceContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OrgServiceContinuation(this, (ContinuationImpl) continuation);
        }
        if (frame.label != 0) {
            kotlin.ResultKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        showLoadedStations();
        OrgInfo service = servicePerformViewModel.serviceState.getValue();
        if (service != null) {
            showService(service);
        }
        frame.activity = this;
        frame.label = 1;
        Object result = OrgServiceLoadContinuation.INSTANCE.invoke(this, frame);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /** The finish ("14") was sent or stored: the service no longer runs, its started mark goes (OrgFlagResetTask) and the screen says so. */
    public void finishOrgService(OrgInfo orgInfo) {
        finished = true;
        servicePerformViewModel.isTimerRunning = false;
        AppStore.pendingItems = new ArrayList<>();
        AppStore.prefs = null;
        AppStore.listener = null;
        androidx.work.WorkManager.getInstance(this).cancelUniqueWork("GetLocationWorker");
        render(orgInfo);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OrgFlagResetTaskKt.unset(this, continuation));
    }

    /** One fresh fix as a location record of the service (the name OrgServicePerformer.kt calls fetchLocation by). */
    public Object getLocation(Context context, Continuation<? super DriverLocationModel> continuation) {
        return fetchLocation(context, continuation);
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
                        onLocationUpdate(location);
                    }
                });
    }
}
