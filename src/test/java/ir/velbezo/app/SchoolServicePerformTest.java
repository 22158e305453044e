package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.auth.ClientConfig;
import app.messages.ServiceListAdapter;
import app.network.ApiProvider;
import app.remote.ServicePerformViewModelFactory;
import app.remote.ServiceTimerViewModel;
import app.storage.ServicesLoaded;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import ir.velbezo.app.ui.fragments.ServicesListFragment;
import server.StandInBackend;

/**
 * A school service started from its row in the services list opens the perform screen with its students; the start,
 * each student's steps (arrive, pick up, drop; arrive, left behind) and the finish reach the backend with the driver's
 * location and show on screen; the parents' numbers, navigation, the map's centring and the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolServicePerformTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    java.util.TimeZone zone;

    @Before
    public void start() throws Exception {
        zone = ServicesScreen.morning();   // the services' times an hour on stay within the day
        backend = TestSupport.startMainHost();
        TestSupport.clearCache(ServicePerformViewModelFactory.class, "viewModels");
        app.onboarding.AppStore.prefs = null;   // no selection kept from an earlier test, as in a new process
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        gps(35.75, 51.45);
    }

    /** The GPS provider is on and gives a fix at [lat]/[lng] (to the screen's updates and to a step's fresh fix). */
    static void gps(double lat, double lng) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
    }

    @After
    public void stop() {
        backend.stop();
        java.util.TimeZone.setDefault(zone);
    }

    /** Logs the driver in and starts the school service from its row's start button in the services list. */
    static SchoolServicePerformActivity startFromRow(StandInBackend backend) throws Exception {
        return openFromRow(backend).get();
    }

    /** The main screen and services list the last start came from. */
    static MainActivity main;
    static ServicesListFragment list;

    static org.robolectric.android.controller.ActivityController<SchoolServicePerformActivity> openFromRow(StandInBackend backend) throws Exception {
        ServicesScreen screen = ServicesScreen.open(backend, 1);
        main = screen.activity;
        list = screen.fragment;
        screen.tap(0, 2131428522);
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolServicePerformActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SchoolServicePerformActivity.class, intent).setup();
    }

    /** Long-presses a step's button (the GPS gives the step its fix) and waits until the backend holds [count] statuses and the screen shows [shown]. */
    void longPress(View button, int count, java.util.function.BooleanSupplier shown) throws Exception {
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performLongClick();
        ShadowLooper.idleMainLooper();
        gps(35.75, 51.45);
        TestSupport.waitFor(() -> backend.statuses(CODE).size() == count && shown.getAsBoolean());
    }

    /** Selects a student: a long press on its row in the students list. */
    void select(SchoolServicePerformActivity screen, int position) {
        RecyclerView students = (RecyclerView) screen.binding.fourthContainer;
        students.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        students.layout(0, 0, 1080, 1920);
        students.getChildAt(position).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    static String status(JsonObject sent) {
        return sent.get("statusCode").getAsString() + "/" + (sent.get("targetId") == null || sent.get("targetId").isJsonNull() ? "-" : sent.get("targetId").getAsString());
    }

    @Test
    public void aSchoolRunFromStartToFinish() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        DateTimeFormatter hms = DateTimeFormatter.ofPattern("HH:mm:ss");
        int serviceId = backend.addService(CODE, "School", "ToSchool", "دبستان نمونه", LocalTime.now().plusMinutes(30).format(hms),
                LocalTime.now().plusMinutes(75).format(hms), 2);
        backend.addStudent(serviceId, 11, "سارا احمدی", "خیابان اول", 35.71, 51.41, 1, "09120000001", "09120000002");
        backend.addStudent(serviceId, 12, "علی کریمی", "خیابان دوم", 35.72, 51.42, 0);

        SchoolServicePerformActivity screen = startFromRow(backend);
        assertEquals(2, screen.sessionItems.size());
        assertEquals("سارا احمدی", screen.sessionItems.get(0).label);
        assertEquals(35.71, screen.sessionItems.get(0).getLatitude(), 1e-9);
        assertEquals("دبستان نمونه", screen.binding.locationView.getText().toString());

        // A short press is a harmless slip: the code asks for a longer one.
        screen.binding.primaryButton.performClick();
        assertEquals("دکمه را زمان بیشتری نگه دارید", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.statuses(CODE).isEmpty());

        longPress(screen.binding.primaryButton, 1, () -> screen.servicePerformViewModel.isTimerRunning);   // start
        assertEquals("13/-", status(backend.statuses(CODE).get(0)));
        assertEquals("یک دانش آموز را انتخاب کنید", screen.binding.nameView.getText().toString());
        assertEquals("35.75", backend.locations(CODE).get(0).get("lat").getAsString());

        select(screen, 0);
        assertEquals("سارا احمدی", screen.binding.nameView.getText().toString());
        longPress(screen.binding.primaryButton, 2, () -> screen.binding.sideC.getVisibility() == View.VISIBLE);   // arrive
        longPress(screen.binding.sideC, 3, () -> screen.binding.sideB.getVisibility() == View.VISIBLE);           // pick up
        select(screen, 1);
        assertEquals("علی کریمی", screen.binding.nameView.getText().toString());
        longPress(screen.binding.primaryButton, 4, () -> screen.binding.sideA.getVisibility() == View.VISIBLE);   // arrive
        longPress(screen.binding.sideA, 5, () -> screen.binding.sideA.getVisibility() == View.GONE);              // left behind
        assertFalse(screen.binding.finishButton.isEnabled());                    // Sara is still aboard: no finish yet
        select(screen, 0);
        longPress(screen.binding.sideB, 6, () -> screen.binding.finishButton.isEnabled());                              // the last drop
        List<JsonObject> sent = backend.statuses(CODE);
        assertEquals("2/11 3/11 2/12 4/12 21/11", status(sent.get(1)) + " " + status(sent.get(2)) + " " + status(sent.get(3)) + " "
                + status(sent.get(4)) + " " + status(sent.get(5)));

        screen.binding.finishButton.performClick();                             // no student left: the finish
        ShadowLooper.idleMainLooper();
        gps(35.75, 51.45);
        TestSupport.waitFor(() -> backend.statuses(CODE).size() == 7 && !screen.servicePerformViewModel.isTimerRunning);
        assertEquals("14/-", status(backend.statuses(CODE).get(6)));
        assertEquals("سرویس به اتمام رسید.", screen.binding.finishButton.getText().toString());
    }

    @Test
    public void aFinishWithoutAFixCanBeTriedAgain() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        DateTimeFormatter hms = DateTimeFormatter.ofPattern("HH:mm:ss");
        int serviceId = backend.addService(CODE, "School", "ToSchool", "دبستان نمونه", LocalTime.now().plusMinutes(30).format(hms),
                LocalTime.now().plusMinutes(75).format(hms), 2);
        backend.addStudent(serviceId, 12, "علی کریمی", "خیابان دوم", 35.72, 51.42, 0);
        org.robolectric.android.controller.ActivityController<SchoolServicePerformActivity> opened = openFromRow(backend);
        SchoolServicePerformActivity started = opened.get();
        longPress(started.binding.primaryButton, 1, () -> started.servicePerformViewModel.isTimerRunning);   // start
        select(started, 0);
        longPress(started.binding.primaryButton, 2, () -> started.binding.sideA.getVisibility() == View.VISIBLE);   // arrive
        longPress(started.binding.sideA, 3, () -> started.binding.finishButton.isEnabled());                             // left behind

        // The GPS goes off (no fix) and the phone is turned: the screen opens anew, without a fix of its own.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ShadowLooper.idleMainLooper();
        SchoolServicePerformActivity screen = opened.recreate().get();
        TestSupport.waitFor(() -> screen.binding.finishButton.isEnabled());
        screen.binding.finishButton.performClick();
        TestSupport.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.".equals(ShadowToast.getTextOfLatestToast());
        });
        assertTrue(screen.binding.finishButton.isEnabled());
        assertEquals(3, backend.statuses(CODE).size());

        gps(35.75, 51.45);                                                  // a fix again: the retry finishes
        screen.binding.finishButton.performClick();
        ShadowLooper.idleMainLooper();
        gps(35.75, 51.45);
        TestSupport.waitFor(() -> backend.statuses(CODE).size() == 4 && !screen.servicePerformViewModel.isTimerRunning);
        assertEquals("14/-", status(backend.statuses(CODE).get(3)));
    }

    @Test
    public void callNavigateAndCentre() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        DateTimeFormatter hms = DateTimeFormatter.ofPattern("HH:mm:ss");
        int serviceId = backend.addService(CODE, "School", "FromSchool", "دبستان نمونه", LocalTime.now().plusMinutes(20).format(hms),
                LocalTime.now().plusMinutes(60).format(hms), 2);
        backend.addStudent(serviceId, 11, "سارا احمدی", "خیابان اول", 35.71, 51.41, 1, "09120000001", "09120000002");
        backend.addStudent(serviceId, 12, "علی کریمی", "خیابان دوم", 35.72, 51.42, 0);
        SchoolServicePerformActivity screen = startFromRow(backend);

        select(screen, 1);
        screen.binding.fifthContainer.performClick();                      // the parents' numbers: none for this student
        assertEquals("شماره تماسی موجود نیست", ShadowToast.getTextOfLatestToast());
        select(screen, 0);
        screen.binding.fifthContainer.performClick();
        assertTrue(screen.phoneNumbersBottomSheetDialog.isShowing());
        RecyclerView numbers = screen.phoneNumbersBottomSheetDialog.findViewById(R.id.recycler_view);
        numbers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        numbers.layout(0, 0, 1080, 1920);
        assertEquals(2, numbers.getChildCount());
        numbers.getChildAt(0).findViewById(R.id.callImageView).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09120000001", dial.getDataString());
        screen.getOnBackPressedDispatcher().onBackPressed();               // back closes the numbers first (kind 4)
        assertFalse(screen.phoneNumbersBottomSheetDialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.binding.sixthContainer.performClick();                      // navigate to the selected student
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent map = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("geo:35.71,51.41?q=loc:35.71,51.41", map.getDataString());

        gps(35.76, 51.46);                                                  // a fix, then: centre the map on the driver
        ShadowLooper.idleMainLooper();
        screen.binding.fifthImage.performClick();
        assertTrue(screen.followUserLocation);
        assertEquals(18.0, ((org.osmdroid.views.MapView) screen.binding.sixthIcon).getZoomLevelDouble(), 0.01);
        assertEquals(35.76, screen.currentGeoPoint.getLatitude(), 1e-9);

        screen.binding.thirdContainer.performClick();                      // the menu: its map row leaves the map's first overlay
        screen.menuBarBottomSheetDialog.findViewById(R.id.school_menu_map).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertFalse(screen.menuBarBottomSheetDialog.isShowing());
        assertEquals(1, ((org.osmdroid.views.MapView) screen.binding.sixthIcon).getOverlays().size());
        screen.binding.thirdContainer.performClick();                      // its events row: the service's events
        screen.menuBarBottomSheetDialog.findViewById(R.id.rl_main).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Intent events = shadowOf(screen).getNextStartedActivity();
        assertEquals(ir.velbezo.app.ui.ServiceEventActivity.class.getName(), events.getComponent().getClassName());
        assertEquals(screen.serviceInfo().serviceId, events.getIntExtra("serviceId", 0));
        assertFalse(screen.menuBarBottomSheetDialog.isShowing());
    }
}
