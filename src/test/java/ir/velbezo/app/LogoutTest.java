package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.startup.InitializationProvider;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import app.datastore.DataStores;

import ir.velbezo.app.ui.LoginActivity;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import keystore.AndroidKeyStoreStandIn;
import server.StandInBackend;

/** L7: logout from the login screen's injected SessionManager clears the session and reopens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private static final Preferences.Key<String> KEY = PreferencesKeys.stringKey("selectedTarget");

    @Test
    public void logoutClearsTheSessionAndOpensTheLoginScreen() throws Exception {
        AndroidKeyStoreStandIn.install();
        // What Android does at process start and Robolectric does not: the manifest's
        // androidx.startup provider runs its initializers (WorkManager).
        Robolectric.setupContentProvider(InitializationProvider.class, "ir.velbezo.app.androidx-startup");
        StandInBackend backend = StandInBackend.start(0);
        System.setProperty("backend.port", String.valueOf(backend.port()));
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            Context app = activity.getApplicationContext();
            SharedPreferences prefs = app.getSharedPreferences("SCab_Pref", Context.MODE_PRIVATE);
            prefs.edit().putInt("userId", 1001).putString("token", "t").putString("driverName", "علی").commit();
            File driverDir = new File(app.getFilesDir(), "SCab/Driver");
            new File(driverDir, "locTemp").mkdirs();
            Files.writeString(new File(driverDir, "checksum.txt").toPath(), "1");
            Files.writeString(new File(driverDir, "locTemp/locTemp.txt").toPath(), "x\n");
            DataStore<Preferences> store = DataStores.getDataStore(app);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    PreferencesKt.edit(store, (p, c) -> {
                        p.set(KEY, "42");
                        return Unit.INSTANCE;
                    }, cont));

            activity.sessionManager.logout(activity);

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
                Preferences now = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> FlowKt.first(store.getData(), cont));
                cleared = now.get(KEY) == null;
                Thread.sleep(20);
            }
            assertTrue(cleared);
        } finally {
            backend.stop();
        }
    }
}
