package ir.velbezo.app;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInBackend;

/** While the services list shows, its minute tick reloads the rows from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ServicesPollingTest {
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
    public void theMinuteTickReloadsTheRows() throws Exception {
        backend.addDriver(ServicesScreen.CODE, ServicesScreen.MOBILE, "Completed");
        backend.addService(ServicesScreen.CODE, "School", "ToSchool", "دبستان نمونه", "07:00:00", "07:45:00", 5);
        backend.addService(ServicesScreen.CODE, "Organization", "ToSchool", "شرکت پارس", "08:00:00", "09:00:00", 5);
        ServicesScreen screen = ServicesScreen.open(backend, 2);

        backend.addService(ServicesScreen.CODE, "School", "FromSchool", "دبیرستان البرز", "13:00:00", "14:00:00", 5);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, screen.list().getAdapter().getItemCount());
        // A minute after the last load, the tick brings the new service.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        screen.waitForRows(3);
        assertEquals("دبیرستان البرز", screen.rowTitle(2));
    }
}
