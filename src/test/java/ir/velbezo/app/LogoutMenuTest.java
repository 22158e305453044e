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
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import app.datastore.DataStores;

import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** The main screen's menu logs out after a confirmation: the session, the driver's files and stored selection go, and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutMenuTest {
    private static final Preferences.Key<String> KEY = PreferencesKeys.stringKey("selectedTarget");

    @Test
    public void menuLogoutAsksThenClearsTheSessionAndOpensTheLoginScreen() throws Exception {
        StandInBackend backend = TestSupport.startMainHost();
        try {
            backend.addDriver("0012345678", "09121234567", "Completed");
            MainActivity activity = TestSupport.loginToMain(backend, "0012345678", "09121234567");
            ShadowLooper.idleMainLooper();
            Context app = activity.getApplicationContext();
            SharedPreferences prefs = app.getSharedPreferences("SCab_Pref", Context.MODE_PRIVATE);
            assertTrue(prefs.contains("token"));
            // What a service leaves behind: the offline store's files and the stored selection.
            File driverDir = new File(app.getFilesDir(), "SCab/Driver");
            new File(driverDir, "locTemp").mkdirs();
            Files.writeString(new File(driverDir, "locTemp/locTemp.txt").toPath(), "x\n");
            DataStore<Preferences> store = DataStores.getDataStore(app);
            TestSupport.offMain((scope, cont) ->
                    PreferencesKt.edit(store, (p, c) -> {
                        p.set(KEY, "42");
                        return Unit.INSTANCE;
                    }, cont));

            Toolbar toolbar = (Toolbar) activity.binding.toolbar;
            assertEquals(activity.getString(R.string.logout), toolbar.getMenu().findItem(R.id.action_logout).getTitle().toString());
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
            assertFalse(driverDir.exists());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            assertEquals(flags, next.getFlags() & flags);
            // The DataStore is cleared in the background.
            long end = System.currentTimeMillis() + 10000;
            boolean cleared = false;
            while (!cleared && System.currentTimeMillis() < end) {
                Preferences now = (Preferences) TestSupport.offMain((scope, cont) -> FlowKt.first(store.getData(), cont));
                cleared = now.get(KEY) == null;
                Thread.sleep(20);
            }
            assertTrue(cleared);
        } finally {
            backend.stop();
        }
    }
}
