package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.ServiceDetailsActivity;
import server.StandInBackend;

/**
 * A row's details button opens the service's details: its fields (name, days, hours, dates, contractor) and a
 * school service's students, an organisation service's stations. A 401 there (DispatchTask tag 12's "invalidToken") shows the notice, clears the session and opens
 * the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsTest {
    StandInBackend backend;
    int schoolService, organisationService;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        TestSupport.clearCache(app.remote.ServiceDetailsViewModelFactory2.class, "viewModelCache");
        backend.addDriver(ServicesScreen.CODE, ServicesScreen.MOBILE, "Completed");
        schoolService = backend.addService(ServicesScreen.CODE, "School", "ToSchool", "دبستان نمونه", "07:00:00", "07:45:00", 5);
        backend.addStudent(schoolService, 11, "سارا احمدی", "خیابان اول", 35.71, 51.41, 1);
        backend.addStudent(schoolService, 12, "مریم کریمی", "خیابان دوم", 35.72, 51.42, 1);
        organisationService = backend.addService(ServicesScreen.CODE, "Organization", "ToSchool", "شرکت پارس", "08:00:00", "09:00:00", 5);
        backend.addStation(organisationService, 21, "میدان آزادی", "خیابان آزادی", "08:10", 35.70, 51.34);
        backend.addStation(organisationService, 22, "میدان ونک", "خیابان ونک", "08:25", 35.76, 51.41);
        backend.addStation(organisationService, 23, "تجریش", "خیابان شریعتی", "08:40", 35.80, 51.43);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Taps the row's details button and opens the screen with the intent it started. */
    static ServiceDetailsActivity openDetails(ServicesScreen screen, int row) {
        screen.tap(row, R.id.service_second_button);
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(ServiceDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ServiceDetailsActivity.class, intent).setup().get();
    }

    static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void theDetailsButtonShowsStudentsOrStations() throws Exception {
        backend.addContractor("C-100", "محمد", "کریمی", "09120000001", "سفر", null, null);
        backend.setContractor(ServicesScreen.CODE, "C-100");
        backend.setServiceSchedule(organisationService, "2024-09-22", "2025-06-21", "0101010");
        ServicesScreen screen = ServicesScreen.open(backend, 2);

        ServiceDetailsActivity school = openDetails(screen, 0);
        RecyclerView students = school.serviceDetailsBinding.recyclerView;
        TestSupport.waitFor(() -> students.getAdapter() != null);
        assertEquals(View.VISIBLE, students.getVisibility());
        assertEquals(View.GONE, school.serviceDetailsBinding.errorView.getVisibility());
        int studentRows = students.getAdapter().getItemCount();
        TestSupport.waitFor(() -> !text(school.serviceDetailsBinding.nameText).isEmpty());
        assertEquals("دبستان نمونه", text(school.serviceDetailsBinding.nameText));
        assertEquals("شنبه تا چهارشنبه", text(school.serviceDetailsBinding.daysText));

        ServiceDetailsActivity organisation = openDetails(screen, 1);
        RecyclerView stations = organisation.serviceDetailsBinding.recyclerView;
        TestSupport.waitFor(() -> stations.getAdapter() != null);
        // Three stations against two students: each screen lists its own service's stops, under their title.
        assertEquals(studentRows + 1, stations.getAdapter().getItemCount());
        ui.binding.ServiceDetailsBinding fields = organisation.serviceDetailsBinding;
        assertTrue(stations.isShown() && fields.titleView.isShown());
        assertEquals("لیست ایستگاه\u200cها", text(fields.titleView));
        TestSupport.waitFor(() -> !text(fields.nameText).isEmpty());
        assertEquals("شرکت پارس", text(fields.nameText));
        assertEquals("یکشنبه،سه شنبه،پنجشنبه", text(fields.daysText));
        assertEquals("08:00 الی 09:00", text(fields.timeText));
        assertEquals("1403/07/01", text(fields.startDateText));
        assertEquals("1404/03/31", text(fields.endDateText));
        assertEquals("محمد", text(fields.contractorNameText));
        assertEquals("09120000001", text(fields.contractorMobileText));
        assertEquals(View.GONE, fields.schoolOnlyView.getVisibility());
    }

    @Test
    public void aWeekWithFridayButNoThursdayListsItsDays() throws Exception {
        backend.setServiceSchedule(schoolService, "2024-09-22", "2025-06-21", "1111101");
        backend.setServiceSchedule(organisationService, "2024-09-22", "2025-06-21", "1111101");
        ServicesScreen screen = ServicesScreen.open(backend, 2);

        for (int row = 0; row < 2; row++) {
            ui.binding.ServiceDetailsBinding fields = openDetails(screen, row).serviceDetailsBinding;
            TestSupport.waitFor(() -> !text(fields.nameText).isEmpty());
            assertEquals("شنبه،یکشنبه،دوشنبه،سه شنبه،چهارشنبه،جمعه", text(fields.daysText));
        }
    }

    @Test
    public void anExpiredSessionLogsOutToTheLoginScreen() throws Exception {
        ServicesScreen screen = ServicesScreen.open(backend, 2);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SCab_Pref", android.content.Context.MODE_PRIVATE);
        assertNotNull(prefs.getString("token", null));

        backend.expireSession(ServicesScreen.CODE);
        openDetails(screen, 0);
        TestSupport.waitFor(() -> "لطفا دوباره وارد شوید.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(prefs.contains("token"));   // the main thread is free while the notice shows
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        TestSupport.waitFor(() -> !prefs.contains("token"));
        TestSupport.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(prefs.contains("token"));
    }
}
