package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.remote.ServiceTimerViewModel;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import server.StandInBackend;

/**
 * A service's start from its row: refused over an hour before its time, while offline data waits to upload, and
 * while another service of its kind runs; else the service's data goes to the perform screens' view model and the
 * perform screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceStartTest {
    StandInBackend backend;
    java.util.TimeZone zone;
    int waiting, early, running;

    @Before
    public void start() throws Exception {
        zone = ServicesScreen.morning();
        backend = TestSupport.startMainHost();
        backend.addDriver(ServicesScreen.CODE, ServicesScreen.MOBILE, "Completed");
        waiting = backend.addService(ServicesScreen.CODE, "School", "ToSchool", "دبستان نمونه",
                ServicesScreen.inMinutes(30), ServicesScreen.inMinutes(75), 2);
        early = backend.addService(ServicesScreen.CODE, "Organization", "ToSchool", "شرکت پارس",
                ServicesScreen.inMinutes(180), ServicesScreen.inMinutes(240), 2);
        backend.addStation(early, 21, "میدان آزادی", "خیابان آزادی", "08:10", 35.70, 51.34);
        running = backend.addService(ServicesScreen.CODE, "School", "FromSchool", "دبیرستان البرز",
                ServicesScreen.inMinutes(-20), ServicesScreen.inMinutes(40), 4);
        backend.addStudent(running, 7, "علی رضایی", "خیابان اول", 35.71, 51.41, 0);
        backend.addStudent(running, 8, "رضا کریمی", "خیابان دوم", 35.72, 51.42, 0);
    }

    @After
    public void stop() {
        backend.stop();
        java.util.TimeZone.setDefault(zone);
    }

    static String lastNotice() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static String snackbarText(ServicesScreen screen) {
        return ((TextView) screen.activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void startsOnlyWhenTheServiceMayStart() throws Exception {
        ServicesScreen screen = ServicesScreen.open(backend, 3);
        ServiceTimerViewModel performModel = screen.fragment.servicePerformViewModel;

        // Over an hour before its time: the row says to wait.
        screen.tap(1, R.id.service_status_layout);
        assertEquals("زمان شروع سرویس\nبیشتر از یک ساعت به زمان اجرای سرویس باقی مانده است.\nلطفا صبر کنید.", lastNotice());

        // Another school service runs: this one waits for it to end.
        screen.tap(0, R.id.service_first_button);
        assertEquals("ابتدا، سرویس درحال اجرا را به اتمام برسانید.", snackbarText(screen));
        assertNull(shadowOf(screen.activity).getNextStartedActivity());

        // Offline data waiting to upload: the start waits too.
        File pending = new File(screen.activity.getFilesDir(), "SCab/Driver/statTemp/statTemp.txt");
        pending.getParentFile().mkdirs();
        pending.createNewFile();
        screen.tap(2, R.id.service_first_button);
        assertEquals("درحال بارگذاری...\nلطفا کمی صبر کنید و مجددا تلاش کنید", lastNotice());
        pending.delete();

        // The running service goes on: its perform screen opens with its data and students.
        screen.tap(2, R.id.service_first_button);
        TestSupport.waitFor(() -> shadowOf(screen.activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(SchoolServicePerformActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(running, performModel.tokenState.getValue().serviceId);
        assertEquals(2, performModel.statusState.getValue().size());

        // The organisation service is of another kind than the running one: its perform screen opens.
        screen.tap(1, R.id.service_first_button);
        TestSupport.waitFor(() -> shadowOf(screen.activity).peekNextStartedActivity() != null);
        started = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(OrgServicePerformActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(early, performModel.serviceState.getValue().id);
    }
}
