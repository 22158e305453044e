package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.startup.InitializationProvider;

import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** L7: the main screen's menu logs out after a confirmation and returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutMenuTest {
    @Test
    public void menuLogoutAsksThenClearsTheSessionAndOpensTheLoginScreen() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        // No driver signed in through this process (CachedViewModelFactory keeps its model).
        TestSupport.clearCache(app.remote.CachedViewModelFactory.class, "viewModels");
        Robolectric.setupContentProvider(InitializationProvider.class, "ir.velbezo.app.androidx-startup");
        StandInBackend backend = StandInBackend.start(0);
        System.setProperty("backend.port", String.valueOf(backend.port()));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            SharedPreferences prefs = activity.getSharedPreferences("SCab_Pref", Context.MODE_PRIVATE);
            prefs.edit().putString("userId", "u").putString("token", "t").commit();

            Toolbar toolbar = (Toolbar) activity.binding.toolbar;
            assertEquals(getString(activity, R.string.logout), toolbar.getMenu().findItem(R.id.action_logout).getTitle().toString());
            toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0);
            ShadowLooper.idleMainLooper();
            assertTrue(activity.dialog.isShowing());
            assertTrue(((TextView) activity.dialog.findViewById(R.id.logout_message)).getText().toString().startsWith("آیا از خروج مطمئن هستید؟"));

            // No keeps the session.
            activity.dialog.findViewById(R.id.logout_no).performClick();
            assertFalse(activity.dialog.isShowing());
            assertTrue(prefs.contains("token"));

            toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0);
            activity.dialog.findViewById(R.id.logout_yes).performClick();
            assertFalse(activity.dialog.isShowing());
            assertFalse(prefs.contains("userId"));
            assertFalse(prefs.contains("token"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    private static String getString(Context context, int id) {
        return context.getString(id);
    }
}
