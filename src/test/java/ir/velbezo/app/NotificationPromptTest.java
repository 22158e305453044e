package ir.velbezo.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import ir.velbezo.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {
    @Test
    public void withoutTheNotificationPermissionTheMainScreenAsksForIt() throws Exception {
        server.StandInBackend backend = TestSupport.startMainHost();
        backend.addDriver("0012345678", "09121234567", "Completed");
        MainActivity activity = TestSupport.loginToMain(backend, "0012345678", "09121234567");
        ShadowLooper.idleMainLooper();
        backend.stop();

        AlertDialog prompt = activity.notificationPermissionDialog;
        assertTrue(prompt.isShowing());
        // Its confirm button is DialogClickListener branch 0: the dialog closes and the permission is requested.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        assertEquals(110, request.requestCode);
    }
}
