package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.remote.ServicePerformViewModelFactory;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import server.StandInBackend;

/**
 * The school perform screen asks for the location permission (Dexter); refused, its location frame shows what is
 * missing (LocationPermissionFragment); the frame's request comes with the code's own "always allow" dialog, a refusal
 * shows the settings rationale, GPS off offers its settings; granted with GPS on, the frame goes and the start goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTest {
    static final String CODE = SchoolServicePerformTest.CODE;
    static final String[] FINE = {Manifest.permission.ACCESS_FINE_LOCATION};
    StandInBackend backend;

    java.util.TimeZone zone;

    @Before
    public void start() throws Exception {
        zone = ServicesScreen.morning();   // the services' times an hour on stay within the day
        backend = TestSupport.startMainHost();
        TestSupport.clearCache(ServicePerformViewModelFactory.class, "viewModels");
        app.onboarding.AppStore.prefs = null;
        SchoolServicePerformTest.gps(35.75, 51.45);
    }

    @After
    public void stop() {
        backend.stop();
        java.util.TimeZone.setDefault(zone);
    }

    @Test
    public void withoutPermissionTheFrameAsksForItUntilGranted() throws Exception {
        backend.addDriver(CODE, SchoolServicePerformTest.MOBILE, "Completed");
        DateTimeFormatter hms = DateTimeFormatter.ofPattern("HH:mm:ss");
        int serviceId = backend.addService(CODE, "School", "ToSchool", "دبستان نمونه", LocalTime.now().plusMinutes(30).format(hms),
                LocalTime.now().plusMinutes(75).format(hms), 2);
        backend.addStudent(serviceId, 11, "سارا احمدی", "خیابان اول", 35.71, 51.41, 1);
        backend.addStudent(serviceId, 12, "علی کریمی", "خیابان دوم", 35.72, 51.42, 0);
        org.robolectric.android.controller.ActivityController<SchoolServicePerformActivity> opened = SchoolServicePerformTest.openFromRow(backend);
        SchoolServicePerformActivity screen = opened.get();

        // Dexter asks the system; the driver refuses.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        dexter.onRequestPermissionsResult(42, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.binding.fifthIcon.getVisibility());
        View frame = screen.binding.fifthIcon;
        assertEquals(View.VISIBLE, frame.findViewById(R.id.permissionBtn).getVisibility());
        assertEquals(View.GONE, frame.findViewById(R.id.gpsBtn).getVisibility());
        assertTrue(((TextView) frame.findViewById(R.id.loadErrorTxt)).getText().toString().startsWith("طبق قانون"));

        // The frame's button asks again, with the code's own "always allow" dialog.
        frame.findViewById(R.id.permissionBtn).performClick();
        android.app.Dialog always = ShadowDialog.getLatestDialog();
        assertEquals("اپ نمونه برای اجرای صحیح نیازمند دسترسی به لوکیشن (همیشه مجاز | Allow all the time) می باشد.",
                ((TextView) always.findViewById(android.R.id.message)).getText().toString());
        always.dismiss();
        // A refusal: its rationale, the app's settings.
        screen.onRequestPermissionsResult(0, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity", settings.getComponent().getClassName());
        assertEquals(View.VISIBLE, screen.binding.fifthIcon.getVisibility());

        // Granted, but GPS is off: the frame offers the location settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.onRequestPermissionsResult(0, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, frame.findViewById(R.id.permissionBtn).getVisibility());
        assertEquals(View.VISIBLE, frame.findViewById(R.id.gpsBtn).getVisibility());
        frame.findViewById(R.id.gpsBtn).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
        opened.pause().stop();

        // Back from the settings with GPS on: the frame goes, and the start goes on.
        SchoolServicePerformTest.gps(35.75, 51.45);
        opened.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.binding.fifthIcon.getVisibility());
        screen.binding.primaryButton.performLongClick();
        ShadowLooper.idleMainLooper();
        SchoolServicePerformTest.gps(35.75, 51.45);
        TestSupport.waitFor(() -> backend.statuses(CODE).size() == 1);
        assertEquals("13", backend.statuses(CODE).get(0).get("statusCode").getAsString());
    }
}
