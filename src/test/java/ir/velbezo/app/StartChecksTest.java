package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Build;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ir.velbezo.app.ui.LoginActivity;
import server.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class StartChecksTest {
    @Test
    public void sendsDeviceDetailsAndShowsTheForcedUpdate() throws Exception {
        StandInBackend backend = StandInBackend.start(0);
        System.setProperty("backend.port", String.valueOf(backend.port()));
        backend.setLatestVersion("2.0", true, "نسخه جدید را نصب کنید", "https://example.org/app.apk");
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            long end = System.currentTimeMillis() + 15000;
            while (activity.updateDialog == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            List<Map<String, String>> details = backend.deviceDetails();
            assertEquals(1, details.size());
            assertEquals(Build.VERSION.RELEASE, details.get(0).get("osVersion"));
            assertEquals(Build.MODEL, details.get(0).get("phoneModel"));
            assertEquals("1.0", details.get(0).get("appVersion"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            TextView message = dialog.findViewById(android.R.id.message);
            assertEquals("نسخه جدید را نصب کنید", message.getText().toString());
            assertFalse(ShadowDialog.getShownDialogs().isEmpty());
            // The accepted details are kept (SaveAppDetailsCoroutine); the forced update lets nothing past its dialog.
            assertTrue(String.valueOf(app.onboarding.AppStore.getPref(activity, "appDetails", "")).contains("appVersion=1.0"));
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(dialog.isShowing());
            assertNull(org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity());
        } finally {
            backend.stop();
        }
    }
}
