package ir.velbezo.app;

import static ir.velbezo.app.TestSupport.waitFor;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.messaging.FirebaseMessaging;

import ir.velbezo.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** After a login the main screen registers the device's push token; logout from the menu removes it. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    static final String CODE = "0012345678", MOBILE = "09121234567", PUSH_TOKEN = "fcm-device-token-7f3a";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        FirebaseMessaging.install(PUSH_TOKEN);
        backend = TestSupport.startMainHost();
    }

    @After
    public void stop() {
        FirebaseMessaging.install(null);
        backend.stop();
    }

    @Test
    public void theTokenIsSentAfterLoginAndRemovedAtLogout() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        MainActivity main = TestSupport.loginToMain(backend, CODE, MOBILE);
        waitFor(() -> PUSH_TOKEN.equals(backend.pushToken(CODE)));

        // Logout from the toolbar's menu, confirmed.
        Toolbar toolbar = (Toolbar) main.binding.toolbar;
        toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0);
        ShadowLooper.idleMainLooper();
        main.dialog.findViewById(R.id.logout_yes).performClick();
        waitFor(() -> backend.pushToken(CODE) == null);
    }
}
