package ir.velbezo.app;

import static ir.velbezo.app.TestSupport.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.RegisterActivity;
import server.StandInBackend;

/** The login steps from the app's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginStepsTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;
    LoginActivity activity;

    @Before
    public void start() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        // LoginViewModelFactory keeps one LoginViewModel for the process: each test starts a new one.
        java.lang.reflect.Field cache = app.remote.LoginViewModelFactory.class.getDeclaredField("viewModelCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        backend = StandInBackend.start(0);
        System.setProperty("backend.port", String.valueOf(backend.port()));
        // A device has an android_id (the session keys are derived with it); Robolectric's has none.
        android.provider.Settings.Secure.putString(
                org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "9774d56d682e549c");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    void enterIdentityCode(String code) {
        activity.identityCodeDialogBinding.input.setText(code);
        activity.identityCodeDialogBinding.confirmButton.performClick();
    }

    void reachCodeStep(String status) throws InterruptedException {
        backend.addDriver(CODE, MOBILE, status);
        enterIdentityCode(CODE);
        waitFor(() -> activity.step() == 1);
        activity.mobileDialogLayoutBinding.input.setText(MOBILE);
        activity.mobileDialogLayoutBinding.submitButton.performClick();
        waitFor(() -> activity.step() == 2);
    }

    @Test
    public void identityCodeIsCheckedThenTheMobileStepShows() throws Exception {
        enterIdentityCode("");
        waitFor(() -> AutoLoginTest.shows(activity.getWindow().getDecorView(), "identityCode is required"));
        assertEquals(0, activity.step());

        enterIdentityCode(CODE);
        waitFor(() -> activity.step() == 1);
        assertEquals(CODE, activity.loginViewModel().lastCode);
        assertEquals(View.GONE, activity.binding.headerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.footerView.getVisibility());
    }

    @Test
    public void mobileNumberSendsACodeAndStartsTheResendTimer() throws Exception {
        reachCodeStep("Completed");
        assertNotNull(backend.lastOtp(MOBILE));
        // ActionRunnable's kind 2 said so while the code was requested.
        assertTrue(AutoLoginTest.shows(activity.getWindow().getDecorView(), "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
        assertTrue(activity.codeSent);
        assertNotNull(activity.resendTimer);
        assertEquals(View.VISIBLE, activity.binding.bodyLayout.getVisibility());
        assertFalse(activity.otpDialogLayoutBinding.resendText.getText().toString().isEmpty());
    }

    @Test
    public void codeOfANewDriverOpensRegistration() throws Exception {
        reachCodeStep("NoProfile");
        String otp = backend.lastOtp(MOBILE);
        activity.otpDialogLayoutBinding.input.setText(otp.equals("12345") ? "54321" : "12345");
        activity.otpDialogLayoutBinding.confirmButton.performClick();
        // LoginResultHandler's error branch shows the answer's message in a snackbar on the footer.
        waitFor(() -> AutoLoginTest.shows(activity.getWindow().getDecorView(), "invalidOtp"));

        activity.otpDialogLayoutBinding.input.setText(otp);
        activity.otpDialogLayoutBinding.confirmButton.performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MOBILE, intent.getStringExtra("mobile"));
        assertEquals(CODE, intent.getStringExtra("identityCode"));
        assertEquals("NoProfile", intent.getStringExtra("registrationStatus"));
        assertEquals(128 <= intent.getStringExtra("token").length(), true);

        // The registration screen itself starts (its steps: RegistrationStepsTest).
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(register.isFinishing());
        assertTrue(register.injected);
        assertNotNull(register.binding);
        assertEquals(register.binding.target, register.findViewById(R.id.toolbar_layout).getParent());
        assertNotNull(register.findViewById(R.id.toolbar_logo));
        assertNotNull(register.findViewById(R.id.toolbar_title));
        assertEquals("fa", java.util.Locale.getDefault().getLanguage());
    }

    @Test
    public void codeOfARegisteredDriverSavesTheSessionAndOpensTheMainScreen() throws Exception {
        reachCodeStep("Completed");
        // The code comes by SMS: the consent API's broadcast opens its consent screen, whose answer fills the code field.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new com.google.android.gms.common.api.Status(0))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        ShadowLooper.idleMainLooper();
        Intent asked = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(consent.getAction(), asked.getAction());
        Shadows.shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "\u06a9\u062f \u0648\u0631\u0648\u062f: " + backend.lastOtp(MOBILE)));
        assertEquals(backend.lastOtp(MOBILE), activity.otpDialogLayoutBinding.input.getText().toString());
        activity.otpDialogLayoutBinding.confirmButton.performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ir.velbezo.app.ui.MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(0, activity.step());
        // The token is stored encrypted, never in the clear.
        String stored = String.valueOf(app.onboarding.AppStore.getPref(activity.getApplicationContext(), "token", ""));
        assertFalse(stored.isEmpty());
        assertFalse(stored.contains(activity.loginViewModel().userSession.token));
    }

    @Test
    public void backWalksBackThroughTheStepsAndAtTheFirstStepArmsTheExitFor2Seconds() throws Exception {
        reachCodeStep("Completed");
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, activity.step());
        assertEquals("", activity.mobileDialogLayoutBinding.input.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.footerView.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, activity.step());
        assertTrue(activity.identityCodeDialogBinding.input.isEnabled());
        assertEquals(View.VISIBLE, activity.binding.headerLayout.getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("برای خروج از برنامه، مجددا اقدام به بازگشت کنید",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(activity.backPressedOnce);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        // Armed again: the next press within 2 s would finishAffinity and end the process
        // (BackCallbackDispatcher kind 1's exitProcess(-1)), which would end this JVM too, so it isn't made here.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(activity.backPressedOnce);
    }
}
