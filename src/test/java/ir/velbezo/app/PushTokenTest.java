package ir.velbezo.app;

import static ir.velbezo.app.TestSupport.clearCache;

import static ir.velbezo.app.TestSupport.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.startup.InitializationProvider;

import com.google.firebase.messaging.FirebaseMessaging;


import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** L8: after a login the main screen registers the device's push token; logout from the menu removes it. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    static final String CODE = "0012345678", MOBILE = "09121234567", PUSH_TOKEN = "fcm-device-token-7f3a";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        FirebaseMessaging.install(PUSH_TOKEN);
        // The view-model factories keep their models for the process: each test starts new ones.
        clearCache(app.remote.LoginViewModelFactory.class, "viewModelCache");
        clearCache(app.remote.CachedViewModelFactory.class, "viewModels");
        Robolectric.setupContentProvider(InitializationProvider.class, "ir.velbezo.app.androidx-startup");
        backend = StandInBackend.start(0);
        System.setProperty("backend.port", String.valueOf(backend.port()));
        android.provider.Settings.Secure.putString(
                org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "9774d56d682e549c");
    }

    @After
    public void stop() {
        FirebaseMessaging.install(null);
        backend.stop();
    }

    @Test
    public void theTokenIsSentAfterLoginAndRemovedAtLogout() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.identityCodeDialogBinding.input.setText(CODE);
        login.identityCodeDialogBinding.confirmButton.performClick();
        waitFor(() -> login.step() == 1);
        login.mobileDialogLayoutBinding.input.setText(MOBILE);
        login.mobileDialogLayoutBinding.submitButton.performClick();
        waitFor(() -> login.step() == 2);
        login.otpDialogLayoutBinding.input.setText(backend.lastOtp(MOBILE));
        login.otpDialogLayoutBinding.confirmButton.performClick();
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(backend.pushToken(CODE));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> PUSH_TOKEN.equals(backend.pushToken(CODE)));

        // Logout from the toolbar's menu, confirmed.
        Toolbar toolbar = (Toolbar) main.binding.toolbar;
        toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0);
        ShadowLooper.idleMainLooper();
        main.dialog.findViewById(R.id.logout_yes).performClick();
        waitFor(() -> backend.pushToken(CODE) == null);
    }
}
