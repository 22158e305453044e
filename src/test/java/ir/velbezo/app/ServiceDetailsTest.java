package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.ServiceDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInBackend;

/**
 * S4: a service's details screen, opened with the extras the services list's row passes (BankRowClickListener), shows its
 * students; L7: a 401 there (DispatchTask tag 12's "invalidToken") shows the notice, clears the session and opens login.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        TestSupport.clearCache(app.remote.ServiceDetailsViewModelFactory2.class, "viewModelCache");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void detailsShowTheServicesStudents() throws Exception {
        int userId = backend.addDriver(CODE, MOBILE, "Completed");
        String token = backend.issueToken(CODE);
        int serviceId = backend.addService(CODE, "School", "ToSchool", "دبستان نمونه", "07:00:00", "07:45:00", 2);
        backend.addStudent(serviceId, 11, "سارا احمدی", "خیابان اول", 35.71, 51.41, 1);
        backend.addStudent(serviceId, 12, "مریم کریمی", "خیابان دوم", 35.72, 51.42, 1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailsActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("token", token);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("serviceType", "ToSchool");
        intent.putExtra("category", "School");
        ServiceDetailsActivity activity = Robolectric.buildActivity(ServiceDetailsActivity.class, intent).setup().get();
        assertNotNull(activity.errorHandler);

        RecyclerView list = activity.serviceDetailsBinding.recyclerView;
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.serviceDetailsBinding.errorView.getVisibility());
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void anExpiredTokenLogsOutToTheLoginScreen() throws Exception {
        int userId = backend.addDriver(CODE, MOBILE, "Completed");
        int serviceId = backend.addService(CODE, "School", "ToSchool", "دبستان نمونه", "07:00:00", "07:45:00", 2);
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("SCab_Pref", android.content.Context.MODE_PRIVATE);
        prefs.edit().putString("userId", String.valueOf(userId)).putString("token", "expired").commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailsActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("token", "expired");
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("serviceType", "ToSchool");
        intent.putExtra("category", "School");
        Robolectric.buildActivity(ServiceDetailsActivity.class, intent).setup();

        TestSupport.waitFor(() -> !prefs.contains("token"));
        assertEquals("لطفا دوباره وارد شوید.", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
