package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import server.StandInBackend;

/**
 * An organisation service started from its row in the services list opens the perform screen with its stations on
 * the map and in the list; the start, the arrival at the first station and the finish reach the backend with the
 * driver's location and show on screen; navigation to the next station and the map's centring; back
 * (BackCallbackDispatcher kind 3) returns to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgServicePerformTest {
    static final String CODE = ServicesScreen.CODE;
    StandInBackend backend;
    java.util.TimeZone zone;

    @Before
    public void start() throws Exception {
        zone = ServicesScreen.morning();
        backend = TestSupport.startMainHost();
        app.onboarding.AppStore.prefs = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        SchoolServicePerformTest.gps(35.75, 51.45);
    }

    @After
    public void stop() {
        backend.stop();
        java.util.TimeZone.setDefault(zone);
    }

    void waitForStatuses(int count, java.util.function.BooleanSupplier shown) throws Exception {
        ShadowLooper.idleMainLooper();
        SchoolServicePerformTest.gps(35.75, 51.45);
        TestSupport.waitFor(() -> backend.statuses(CODE).size() == count && shown.getAsBoolean());
    }

    /** An organisation service with three stations, started from its row in the services list: its perform screen. */
    OrgServicePerformActivity startFromRow() throws Exception {
        backend.addDriver(CODE, ServicesScreen.MOBILE, "Completed");
        int serviceId = backend.addService(CODE, "Organization", "ToSchool", "شرکت پارس", ServicesScreen.inMinutes(30),
                ServicesScreen.inMinutes(90), 2);
        backend.addStation(serviceId, 41, "ایستگاه اول", "میدان اول", "09:10", 35.71, 51.41);
        backend.addStation(serviceId, 42, "ایستگاه دوم", "میدان دوم", "09:20", 35.72, 51.42);
        backend.addStation(serviceId, 43, "ایستگاه سوم", "میدان سوم", "09:30", 35.73, 51.43);

        ServicesScreen list = ServicesScreen.open(backend, 1);
        list.tap(0, 2131428522);
        TestSupport.waitFor(() -> shadowOf(list.activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list.activity).getNextStartedActivity();
        assertEquals(OrgServicePerformActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OrgServicePerformActivity.class, intent).setup().get();
    }

    String station(OrgServicePerformActivity screen) {
        return ((TextView) screen.binding.firstImage).getText().toString();
    }

    @Test
    public void anOrganisationRunFromStartToFinish() throws Exception {
        OrgServicePerformActivity screen = startFromRow();

        RecyclerView stations = screen.stationsList;
        stations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        stations.layout(0, 0, 1080, 1920);
        assertEquals(3, stations.getChildCount());
        assertEquals("ایستگاه دوم", ((TextView) stations.getChildAt(1).findViewById(R.id.stationNameTextView)).getText().toString());
        assertEquals(3, ((org.osmdroid.views.MapView) screen.binding.thirdProgress).getOverlays().stream().filter(o -> o instanceof Marker).count());
        // A tap on a station's marker opens its bubble (OrgLocationCallback mode 4), which closes two seconds later.
        org.osmdroid.views.MapView mapView = (org.osmdroid.views.MapView) screen.binding.thirdProgress;
        Marker first = (Marker) mapView.getOverlays().stream().filter(o -> o instanceof Marker).findFirst().get();
        java.lang.reflect.Field click = Marker.class.getDeclaredField("mOnMarkerClickListener");
        click.setAccessible(true);
        assertTrue(((Marker.OnMarkerClickListener) click.get(first)).onMarkerClick(first, mapView) && first.isInfoWindowShown());
        TestSupport.waitFor(() -> !first.isInfoWindowShown());

        // A short press is a harmless slip: the code asks for a longer one.
        screen.binding.actionButton.performClick();
        assertEquals("دکمه را زمان بیشتری نگه دارید", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.statuses(CODE).isEmpty());

        screen.binding.actionButton.performLongClick();                                  // start
        waitForStatuses(1, () -> screen.servicePerformViewModel.isTimerRunning);
        assertEquals("13", backend.statuses(CODE).get(0).get("statusCode").getAsString());
        assertEquals("35.75", backend.locations(CODE).get(0).get("lat").getAsString());
        assertEquals("ایستگاه اول", station(screen));
        screen.binding.thirdContainer.performClick();                                    // navigate to the next station
        Intent map = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("geo:35.71,51.41?q=loc:35.71,51.41", map.getDataString());
        screen.binding.thirdIcon.performClick();                                         // centre on the driver
        assertTrue(screen.followLocation);
        assertEquals(18.0, ((org.osmdroid.views.MapView) screen.binding.thirdProgress).getZoomLevelDouble(), 0.01);

        screen.binding.fourthProgress.performLongClick();                                // arrive at the first station
        waitForStatuses(2, () -> "ایستگاه دوم".equals(station(screen)));
        JsonObject arrival = backend.statuses(CODE).get(1);
        assertEquals("2/41", arrival.get("statusCode").getAsString() + "/" + arrival.get("targetId").getAsString());
        assertEquals("رسیدن شما به شرکت پارس ثبت شد", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.binding.fourthProgress.isEnabled());                          // and at the second, in turn
        screen.binding.fourthProgress.performLongClick();
        waitForStatuses(3, () -> "ایستگاه سوم".equals(station(screen)));
        assertEquals("2/42", SchoolServicePerformTest.status(backend.statuses(CODE).get(2)));

        screen.binding.finishButton.performClick();                                       // finish
        waitForStatuses(4, () -> !screen.servicePerformViewModel.isTimerRunning);
        assertEquals("14", backend.statuses(CODE).get(3).get("statusCode").getAsString());
        assertEquals("سرویس به اتمام رسید.", screen.binding.finishButton.getText().toString());

        screen.getOnBackPressedDispatcher().onBackPressed();                             // back: the main screen
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** An organisation service without network: the start, the arrival and the finish are stored on the device and sent once the network returns. */
    @Test
    public void anOrganisationRunWithoutNetworkIsSentWhenItReturns() throws Exception {
        OrgServicePerformActivity screen = startFromRow();
        OfflineStoreTest.network(false);
        screen.binding.actionButton.performLongClick();                                  // start
        waitForStatuses(0, () -> screen.servicePerformViewModel.isTimerRunning);
        screen.binding.fourthProgress.performLongClick();                                // arrive at the first station
        waitForStatuses(0, () -> "ایستگاه دوم".equals(station(screen)));
        screen.binding.finishButton.performClick();                                       // finish
        waitForStatuses(0, () -> !screen.servicePerformViewModel.isTimerRunning);
        java.io.File locations = new java.io.File(screen.getFilesDir(), "SCab/Driver/locTemp/locTemp.txt");
        java.io.File statuses = new java.io.File(screen.getFilesDir(), "SCab/Driver/statTemp/statTemp.txt");
        assertTrue(locations.exists() && statuses.exists());

        OfflineStoreTest.network(true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));   // the list's tick: the locations
        TestSupport.waitFor(() -> !locations.exists());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));   // the next: the statuses
        TestSupport.waitFor(() -> backend.statuses(CODE).size() == 3 && !statuses.exists());
        List<String> sent = new java.util.ArrayList<>();
        backend.statuses(CODE).forEach(status -> sent.add(SchoolServicePerformTest.status(status)));
        assertEquals(List.of("13/-", "2/41", "14/-"), sent);
    }

    /**
     * Background location tracking for an organisation service: the worker sends the fixes and the arrival at the next station, broadcast in the app,
     * where the screen shows the station after it (MultiReceiver 8; no second arrival).
     */
    @Test
    public void trackingSendsTheArrivalAtTheNextStation() throws Exception {
        List<String> arrived = new java.util.ArrayList<>();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(
                new android.content.BroadcastReceiver() {
                    @Override
                    public void onReceive(android.content.Context context, Intent intent) {
                        arrived.add(intent.getStringExtra("stationId"));
                    }
                }, new android.content.IntentFilter("STATION_ARRIVED_ACTION"));
        OrgServicePerformActivity screen = startFromRow();
        TestSupport.main.pause();                                                        // the list behind
        screen.binding.actionButton.performLongClick();                                  // start
        waitForStatuses(1, () -> screen.servicePerformViewModel.isTimerRunning);
        TestSupport.waitFor(() -> { TrackingTest.fix(35.74, 51.44); return backend.locations(CODE).stream()
                .anyMatch(l -> l.get("lat").getAsDouble() == 35.74); });                 // far from the stations: no arrival
        assertEquals(1, backend.statuses(CODE).size());
        TestSupport.waitFor(() -> { TrackingTest.fix(35.7101, 51.4101); return arrived.contains("41"); });
        assertEquals("2/41", SchoolServicePerformTest.status(backend.statuses(CODE).get(1)));
        TestSupport.waitFor(() -> "ایستگاه دوم".equals(station(screen)));               // the screen shows the next (kind 8)

        screen.binding.fourthProgress.performLongClick();                                // the driver arrives there, then finishes
        waitForStatuses(3, () -> "ایستگاه سوم".equals(station(screen)));
        assertEquals("2/42", SchoolServicePerformTest.status(backend.statuses(CODE).get(2)));
        screen.binding.finishButton.performClick();
        waitForStatuses(4, () -> !screen.servicePerformViewModel.isTimerRunning);
        TestSupport.waitFor(() -> {
            try {
                return androidx.work.WorkManager.getInstance(screen).getWorkInfosForUniqueWork("GetLocationWorker").get().get(0).getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
