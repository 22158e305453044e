package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.remote.ServicePerformViewModelFactory;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import server.StandInBackend;

/**
 * Background location tracking: while a started school service runs, the tracking worker sends the driver's GPS fixes, sends the arrival at a
 * student the driver comes near and broadcasts it in the app, where the screen shows it (no second arrival); after the
 * service's finish it sends nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    static final String CODE = ServicesScreen.CODE;
    StandInBackend backend;
    java.util.TimeZone zone;
    SchoolServicePerformActivity screen;

    @Before
    public void start() throws Exception {
        zone = ServicesScreen.morning();
        backend = TestSupport.startMainHost();
        TestSupport.clearCache(ServicePerformViewModelFactory.class, "viewModels");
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

    boolean sentAt(double lat) {
        return backend.locations(CODE).stream().anyMatch(l -> l.get("lat").getAsDouble() == lat);
    }

    List<String> statuses() {
        List<String> all = new ArrayList<>();
        backend.statuses(CODE).forEach(s -> all.add(SchoolServicePerformTest.status(s)));
        return all;
    }

    /** A long press on a step's button (the GPS gives its fix), then waits until [done]. */
    void step(View button, BooleanSupplier done) throws Exception {
        button.performLongClick();
        ShadowLooper.idleMainLooper();
        SchoolServicePerformTest.gps(35.75, 51.45);
        TestSupport.waitFor(done);
    }

    void select(int position) {
        RecyclerView students = (RecyclerView) screen.binding.fourthContainer;
        students.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        students.layout(0, 0, 1080, 1920);
        students.getChildAt(position).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    /** A GPS fix past the updates' interval. */
    static void fix(double lat, double lng) {
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Test
    public void sendsFixesAndArrivalsWhileTheServiceRuns() throws Exception {
        backend.addDriver(CODE, ServicesScreen.MOBILE, "Completed");
        int serviceId = backend.addService(CODE, "School", "ToSchool", "دبستان نمونه", ServicesScreen.inMinutes(20),
                ServicesScreen.inMinutes(75), 2);
        backend.addStudent(serviceId, 11, "سارا احمدی", "خیابان اول", 35.71, 51.41, 1);
        backend.addStudent(serviceId, 12, "علی کریمی", "خیابان دوم", 35.72, 51.42, 0);
        List<Integer> arrived = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                arrived.add(intent.getIntExtra("studentId", 0));
            }
        }, new IntentFilter("STUDENT_ARRIVED_ACTION"));

        screen = SchoolServicePerformTest.startFromRow(backend);
        TestSupport.main.pause();                                       // the list behind, as the perform screen's start leaves it
        step(screen.binding.primaryButton, () -> screen.servicePerformViewModel.isTimerRunning);      // start
        select(0);                                                                                    // on the way to her
        assertEquals(View.VISIBLE, screen.binding.primaryButton.getVisibility());
        // Far from both students: the fix is sent, no arrival.
        TestSupport.waitFor(() -> { fix(35.74, 51.44); return sentAt(35.74); });
        assertEquals(List.of("13/-"), statuses());
        // Near her home: the fix and the arrival at her, broadcast in the app; her card (MultiReceiver 9) then offers her
        // pick-up, no second arrival.
        TestSupport.waitFor(() -> { fix(35.7101, 51.4101); return arrived.contains(11); });
        assertTrue(sentAt(35.7101));
        TestSupport.waitFor(() -> screen.binding.sideC.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.binding.primaryButton.getVisibility());
        assertEquals(List.of("13/-", "2/11"), statuses());

        int sent;   // fixes near her home that are still on their way arrive first
        do {
            sent = backend.locations(CODE).size();
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
        } while (sent != backend.locations(CODE).size());
        step(screen.binding.sideC, () -> statuses().size() == 3 && screen.binding.sideB.getVisibility() == View.VISIBLE);   // her run
        assertEquals(sent + 1, backend.locations(CODE).size());                 // the step's fix went once, before its status
        step(screen.binding.sideB, () -> statuses().size() == 4 && screen.binding.sideB.getVisibility() == View.GONE);
        select(1);                                                                                                          // his
        step(screen.binding.primaryButton, () -> statuses().size() == 5 && screen.binding.sideA.getVisibility() == View.VISIBLE);
        step(screen.binding.sideA, () -> statuses().size() == 6 && screen.binding.finishButton.isEnabled());
        screen.binding.finishButton.performClick();                                                        // the finish
        ShadowLooper.idleMainLooper();
        SchoolServicePerformTest.gps(35.75, 51.45);
        TestSupport.waitFor(() -> statuses().size() == 7 && !screen.servicePerformViewModel.isTimerRunning);
        assertEquals(List.of("13/-", "2/11", "3/11", "21/11", "2/12", "4/12", "14/-"), statuses());
        TestSupport.waitFor(() -> {
            try {
                return WorkManager.getInstance(screen).getWorkInfosForUniqueWork("GetLocationWorker").get().get(0).getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The service ended: a fix is no longer sent.
        for (int i = 0; i < 20; i++) {
            fix(35.73, 51.43);
            Thread.sleep(20);
        }
        assertTrue(!sentAt(35.73));
    }
}
