package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInBackend;

/**
 * The services tab lists the driver's school and organisation services from the backend; the tabs, the direction
 * and name filters and pull to refresh narrow or reload the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesListTest {
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        backend.addDriver(ServicesScreen.CODE, ServicesScreen.MOBILE, "Completed");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void rowsTabsFiltersAndRefresh() throws Exception {
        backend.addSchool("دبستان نمونه", 2, 35.70, 51.40, "خیابان اول",
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
        backend.addService(ServicesScreen.CODE, "School", "ToSchool", "دبستان نمونه", "07:00:00", "07:45:00", 5);
        backend.addService(ServicesScreen.CODE, "Organization", "FromSchool", "شرکت پارس", "17:00:00", "18:00:00", 5);
        ServicesScreen screen = ServicesScreen.open(backend, 2);

        assertEquals("دبستان نمونه", screen.rowTitle(0));
        assertEquals("رفت", ((android.widget.TextView) screen.row(0).findViewById(R.id.service_type_text)).getText().toString());
        assertEquals(View.VISIBLE, screen.row(0).findViewById(R.id.service_logo).getVisibility());
        assertEquals(View.GONE, screen.row(1).findViewById(R.id.service_logo).getVisibility());
        assertEquals("شرکت پارس", screen.rowTitle(1));
        assertEquals("سرویس انجام شده", ((android.widget.TextView) screen.row(1).findViewById(R.id.service_status_text)).getText().toString());

        // The organisation tab leaves the organisation's row; the school tab the school's.
        screen.fragment.servicesListBinding.actionTwo.performClick();
        ServicesScreen.settle();
        assertEquals(1, screen.list().getAdapter().getItemCount());
        assertEquals("شرکت پارس", screen.rowTitle(0));
        screen.fragment.servicesListBinding.actionOne.performClick();
        ServicesScreen.settle();
        assertEquals("دبستان نمونه", screen.rowTitle(0));
        screen.fragment.servicesListBinding.actionThree.performClick();
        ServicesScreen.settle();
        assertEquals(2, screen.list().getAdapter().getItemCount());

        // The direction filter: FromSchool leaves the organisation's row.
        NiceSpinner direction = screen.fragment.servicesListBinding.firstSpinner;
        direction.setSelectedIndex(2);
        TestSupport.waitFor(() -> screen.list().getAdapter().getItemCount() == 1);
        assertEquals("شرکت پارس", screen.rowTitle(0));
        direction.setSelectedIndex(0);
        TestSupport.waitFor(() -> screen.list().getAdapter().getItemCount() == 2);

        // The name filter lists the services' names after its placeholder.
        NiceSpinner names = screen.fragment.servicesListBinding.secondSpinner;
        assertEquals("دبستان نمونه", names.B.a(1).toString());
        names.setSelectedIndex(1);
        TestSupport.waitFor(() -> screen.list().getAdapter().getItemCount() == 1);
        assertEquals("دبستان نمونه", screen.rowTitle(0));
        names.setSelectedIndex(0);
        TestSupport.waitFor(() -> screen.list().getAdapter().getItemCount() == 2);

        // Pull to refresh brings a service added meanwhile.
        backend.addService(ServicesScreen.CODE, "School", "FromSchool", "دبیرستان البرز", "13:00:00", "14:00:00", 5);
        screen.pullToRefresh();
        screen.waitForRows(3);
        assertTrue(screen.rowTitle(2).contains("البرز"));
    }

    @Test
    public void noServicesThenRetryThenAnExpiredSession() throws Exception {
        ServicesScreen screen = ServicesScreen.open(backend, 0);
        ServicesScreen.settle();
        // No services: the code's own notice and its check-again button.
        TestSupport.waitFor(() -> screen.fragment.servicesListBinding.bodyLayout.getVisibility() == View.VISIBLE);
        assertEquals("سرویسی برای شما ثبت نشده است", screen.fragment.servicesListBinding.subtitleView.getText().toString());

        backend.addService(ServicesScreen.CODE, "School", "ToSchool", "دبستان نمونه", "07:00:00", "07:45:00", 5);
        backend.addService(ServicesScreen.CODE, "Organization", "ToSchool", "شرکت پارس", "08:00:00", "09:00:00", 5);
        screen.fragment.servicesListBinding.submitButton.performClick();
        screen.waitForRows(2);
        assertEquals(View.GONE, screen.fragment.servicesListBinding.bodyLayout.getVisibility());

        // The session ended on the backend: the next reload shows the notice, then the login screen opens.
        backend.expireSession(ServicesScreen.CODE);
        screen.pullToRefresh();
        TestSupport.waitFor(() -> "لطفا دوباره وارد شوید.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        TestSupport.waitFor(() -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(ir.velbezo.app.ui.LoginActivity.class.getName());
        });
    }
}
