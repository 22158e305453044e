package ir.velbezo.app;

import static ir.velbezo.app.TestSupport.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import app.onboarding.AppStore;
import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.MainActivity;
import server.StandInBackend;

/** A new start with a saved session logs in by itself: 200, 401, 302 and a failure from driver/info. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    static final String INACTIVE = "حساب کاربری غیرفعال می باشد. لطفا با پشتیبانی تماس بگیرید.";
    StandInBackend backend;
    Application app;
    ShadowApplication shadowApp;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        app = RuntimeEnvironment.getApplication();
        shadowApp = Shadows.shadowOf(app);
        android.provider.Settings.Secure.putString(app.getContentResolver(), "android_id", "9774d56d682e549c");
        saveSessionByLoggingIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    void startBackend() {
        backend = StandInBackend.start(0);
        System.setProperty("backend.port", String.valueOf(backend.port()));
    }

    /** A new start of the app: a fresh login view model, then the launcher. */
    static LoginActivity launch() throws Exception {
        java.lang.reflect.Field cache = app.remote.LoginViewModelFactory.class.getDeclaredField("viewModelCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The session is saved the way the app saves it: one login through the backend. */
    void saveSessionByLoggingIn() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        LoginActivity first = launch();
        first.identityCodeDialogBinding.input.setText(CODE);
        first.identityCodeDialogBinding.confirmButton.performClick();
        waitFor(() -> first.step() == 1);
        first.mobileDialogLayoutBinding.input.setText(MOBILE);
        first.mobileDialogLayoutBinding.submitButton.performClick();
        waitFor(() -> first.step() == 2);
        first.otpDialogLayoutBinding.input.setText(backend.lastOtp(MOBILE));
        first.otpDialogLayoutBinding.confirmButton.performClick();
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.hasSavedSession());
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void savedSessionOfAnActiveDriverOpensTheMainScreen() throws Exception {
        LoginActivity activity = launch();
        assertEquals(View.GONE, activity.binding.frameLayout.getVisibility());
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(backend.token(CODE), activity.mainViewModel.driver.token);
    }

    @Test
    public void forcedUpdateKeepsTheSavedSessionAtItsDialog() throws Exception {
        backend.setLatestVersion("2.0", true, "نسخه جدید را نصب کنید", "https://example.org/app.apk");
        LoginActivity activity = launch();
        waitFor(() -> activity.updateDialog != null && activity.updateDialog.isShowing());
        // Long past the time the session's login takes (the test above): still the dialog, no main screen.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.updateDialog.isShowing());
        assertNull(shadowApp.peekNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tokenTheServerDoesNotKnowLogsOut() throws Exception {
        // A backend that never issued the saved token answers 401 invalidToken.
        backend.stop();
        startBackend();
        LoginActivity activity = launch();
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(activity.hasSavedSession());
        assertEquals("", AppStore.getPref(app, "token", ""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void inactiveAccountIsToldSoThenLoggedOut() throws Exception {
        backend.setActive(CODE, false);
        LoginActivity activity = launch();
        waitFor(() -> shows(activity.getWindow().getDecorView(), INACTIVE));
        assertNull(shadowApp.peekNextStartedActivity());
        assertEquals(View.GONE, activity.binding.frameLayout.getVisibility());
        // Three seconds after the message the session is dropped and the login screen opens anew.
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.hasSavedSession());
    }

    @Test
    public void savedSessionThisDeviceCannotReadShowsTheLoginSteps() throws Exception {
        // Keys derived from another android_id do not open the saved values (LoginStateRunnable's proceed).
        android.provider.Settings.Secure.putString(app.getContentResolver(), "android_id", "0000000000000001");
        // The login steps, hidden while a saved session waits for the start checks, show.
        LoginActivity activity = launch();
        waitFor(() -> activity.binding.frameLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.headerLayout.getVisibility());
        assertNull(shadowApp.peekNextStartedActivity());
    }

    @Test
    public void aServerFailureWithoutTraceShowsTheLoginScreenAndTheNetworkError() throws Exception {
        // The driver's info answered 503 {"message": ...}: no traceId in the body.
        backend.refuse("POST driver/info", 1);
        LoginActivity activity = launch();
        waitFor(() -> activity.networkErrorBottomSheetDialog.isShowing());
        assertEquals(View.VISIBLE, activity.binding.frameLayout.getVisibility());
        assertNull(shadowApp.peekNextStartedActivity());
        assertTrue(activity.hasSavedSession());
    }

    @Test
    public void noAnswerShowsTheLoginScreenAndTheNetworkError() throws Exception {
        backend.stop();
        LoginActivity activity = launch();
        waitFor(() -> activity.networkErrorBottomSheetDialog.isShowing());
        assertEquals(View.VISIBLE, activity.binding.frameLayout.getVisibility());
        assertNull(shadowApp.peekNextStartedActivity());
        assertTrue(activity.hasSavedSession());
        backend = StandInBackend.start(0);
    }
}
