package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.velbezo.app.ui.fragments.SettingsFragment;
import server.StandInBackend;

/**
 * The service reminder: the settings screen's reminder switch stores the setting; while it is on, the services list sets an
 * alarm 20 minutes before each coming service, whose ringing shows its reminder; turning it off cancels them.
 * The settings screen is reached by the profile tab's settings row.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceReminderTest {
    StandInBackend backend;
    TimeZone zone;
    String pickup;
    List<String> pickups;

    @Before
    public void start() throws Exception {
        zone = ServicesScreen.morning();
        backend = TestSupport.startMainHost();
        backend.addDriver(ServicesScreen.CODE, ServicesScreen.MOBILE, "Completed");
        // Exact alarms allowed, as the user allows them for the app.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        pickup = ServicesScreen.inMinutes(90);
        backend.addService(ServicesScreen.CODE, "School", "ToSchool", "دبستان نمونه", ServicesScreen.inMinutes(60), ServicesScreen.inMinutes(80), 2);
        backend.addService(ServicesScreen.CODE, "Organization", "ToSchool", "شرکت پارس", pickup, ServicesScreen.inMinutes(120), 2);
        backend.addService(ServicesScreen.CODE, "School", "FromSchool", "دبیرستان البرز", ServicesScreen.inMinutes(150), ServicesScreen.inMinutes(170), 2);
        pickups = List.of(ServicesScreen.inMinutes(60), pickup, ServicesScreen.inMinutes(150));
    }

    @After
    public void stop() {
        backend.stop();
        TimeZone.setDefault(zone);
    }

    /** Opens the settings screen from the profile tab's settings row, flips the reminder switch and comes back to the list by its tab. */
    static void flipTheReminder(ServicesScreen screen) throws Exception {
        ProfileScreenTest.openProfile(screen.activity).binding.language.performClick();
        ServicesScreen.settle();
        SettingsFragment settings = (SettingsFragment) screen.activity.currentFragment();
        ((SwitchMaterial) settings.settingsBinding.isAlarmSwitch).performClick();
        ServicesScreen.settle();
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        ServicesScreen.settle();
        ((BottomNavigationView) screen.activity.binding.bottomNav).findViewById(R.id.nav_services).performClick();
        ServicesScreen.settle();
    }

    static List<ShadowAlarmManager.ScheduledAlarm> alarms(ServicesScreen screen) {
        return shadowOf((AlarmManager) screen.activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** When a reminder for the pickup ("HH:mm:ss") today rings: 20 minutes before it, at the fixed +03:30 offset. */
    static long reminderAt(String pickup) {
        return LocalDate.now().atTime(LocalTime.parse(pickup).minusMinutes(20)).toInstant(ZoneOffset.ofHoursMinutes(3, 30)).toEpochMilli();
    }

    @Test
    public void whileTheSettingIsOnAReminderRingsBeforeEachService() throws Exception {
        ServicesScreen screen = ServicesScreen.open(backend, 3);
        assertTrue(alarms(screen).isEmpty());

        flipTheReminder(screen);
        assertEquals(true, app.onboarding.AppStore.getPref(screen.activity, "isAlarm", false));
        ServicesScreen reopened = screen.again();
        reopened.waitForRows(3);
        TestSupport.waitFor(() -> alarms(reopened).size() == 3);

        // One alarm a coming service, 20 minutes before its pickup.
        assertEquals(pickups.stream().map(ServiceReminderTest::reminderAt).sorted().toList(),
                alarms(reopened).stream().map(a -> a.triggerAtTime).sorted().toList());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(reopened).stream().filter(a -> a.triggerAtTime == reminderAt(pickup)).findFirst().get();

        shadowOf((AlarmManager) reopened.activity.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        ServicesScreen.settle();
        List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("راننده گرامی، تا 20 دقیقه دیگر زمان سرویس شرکت پارس فرا می رسد.",
                shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void turningTheSettingOffCancelsTheReminder() throws Exception {
        ServicesScreen screen = ServicesScreen.open(backend, 3);
        flipTheReminder(screen);
        ServicesScreen on = screen.again();
        TestSupport.waitFor(() -> alarms(on).size() == 3);

        flipTheReminder(on);
        assertEquals("غیرفعالسازی\nزنگ یادآور سرویس غیرفعال شد.",
                ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(false, app.onboarding.AppStore.getPref(on.activity, "isAlarm", true));
        assertTrue(alarms(on).isEmpty());
        ServicesScreen off = on.again();
        off.waitForRows(3);
        ServicesScreen.settle();
        assertTrue(alarms(off).isEmpty());
    }
}
