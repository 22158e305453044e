package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.ArrayList;

import app.storage.ServicesLoaded;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.ServicesListFragment;
import remote.dto.models.DriverModel;
import remote.dto.models.ScabServiceModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** S1/S2: MainActivity's services tab is the services list; its minute tick loads the driver's services from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ServicesPollingTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theMinuteTickLoadsTheServicesTheBackendHolds() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        int serviceId = backend.addService(CODE, "School", "ToSchool", "دبستان نمونه", "07:00:00", "08:00:00", 2);

        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.currentFragment() instanceof ServicesListFragment);
        ServicesListFragment fragment = (ServicesListFragment) activity.currentFragment();

        // The next tick (a minute on) reloads the list for the signed-in driver.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestSupport.waitFor(() -> fragment.mainViewModel.state.getValue() instanceof ServicesLoaded
                && !((ServicesLoaded) fragment.mainViewModel.state.getValue()).services.isEmpty());
        ScabServiceModel service = ((ServicesLoaded) fragment.mainViewModel.state.getValue()).services.get(0);
        assertEquals(serviceId, service.scabServiceId);
        assertEquals("دبستان نمونه", service.schoolName);
        assertEquals("School", service.category);
        assertEquals(2, service.serviceStatus);
    }
}
