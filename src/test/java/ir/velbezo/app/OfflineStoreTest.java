package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import app.onboarding.AppStore;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import server.StandInBackend;

/**
 * Without network a step goes to the encrypted offline store, a start from the list is refused while stored data
 * waits, and once the network is back the stored locations and statuses are uploaded and the store emptied.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineStoreTest {
    static final String CODE = SchoolServicePerformTest.CODE;
    StandInBackend backend;
    final SchoolServicePerformTest steps = new SchoolServicePerformTest();

    @Before
    public void start() throws Exception {
        steps.start();
        backend = steps.backend;
    }

    @After
    public void stop() {
        steps.stop();
    }

    /**
     * The network goes ([available] false) or comes back, as the ConnectivityManager reports it to the app's callbacks; a
     * network that comes back counts once the app's probe of it reached the probe host (the stand-in backend).
     */
    static void network(boolean available) throws InterruptedException {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (available) {
                callback.onAvailable(network);
            } else {
                callback.onLost(network);
            }
        }
        ShadowLooper.idleMainLooper();
        if (available) {
            TestSupport.waitFor(() -> Boolean.TRUE.equals(AppStore.defaultState.getValue()));
        }
    }

    @Test
    public void offlineStepsAreStoredAndUploadedWhenTheNetworkReturns() throws Exception {
        backend.addDriver(CODE, SchoolServicePerformTest.MOBILE, "Completed");
        DateTimeFormatter hms = DateTimeFormatter.ofPattern("HH:mm:ss");
        int serviceId = backend.addService(CODE, "School", "ToSchool", "دبستان نمونه", LocalTime.now().plusMinutes(30).format(hms),
                LocalTime.now().plusMinutes(75).format(hms), 2);
        backend.addStudent(serviceId, 11, "سارا احمدی", "خیابان اول", 35.71, 51.41, 1);
        backend.addStudent(serviceId, 12, "علی کریمی", "خیابان دوم", 35.72, 51.42, 0);
        SchoolServicePerformActivity screen = SchoolServicePerformTest.startFromRow(backend);
        network(true);
        steps.longPress(screen.binding.primaryButton, 1, () -> screen.servicePerformViewModel.isTimerRunning);   // start, online

        network(false);
        assertEquals(Boolean.FALSE, AppStore.defaultState.getValue());
        steps.select(screen, 0);
        screen.binding.primaryButton.performLongClick();                     // arrive, offline
        ShadowLooper.idleMainLooper();
        SchoolServicePerformTest.gps(35.75, 51.45);
        TestSupport.waitFor(() -> screen.binding.sideC.getVisibility() == View.VISIBLE);
        File stored = new File(screen.getFilesDir(), "SCab/Driver/statTemp/statTemp.txt");
        assertTrue(stored.exists());
        assertFalse(new String(java.nio.file.Files.readAllBytes(stored.toPath())).contains("statusCode"));   // encrypted
        assertEquals(1, backend.statuses(CODE).size());
        int sentLocations = backend.locations(CODE).size();

        network(true);
        assertEquals(Boolean.TRUE, AppStore.defaultState.getValue());
        // A start from the list is refused while the stored data waits; the list uploads it.
        ir.velbezo.app.ui.MainActivity main = SchoolServicePerformTest.main;
        RecyclerView rows = SchoolServicePerformTest.list.servicesListBinding.recyclerView;
        rows.getChildAt(0).findViewById(2131428522).performClick();
        assertTrue(((TextView) ShadowToast.getLatestToast().getView()).getText().toString().contains("لطفا کمی صبر کنید"));
        TestSupport.waitFor(() -> backend.locations(CODE).size() > sentLocations
                && !new File(screen.getFilesDir(), "SCab/Driver/locTemp/locTemp.txt").exists());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));   // the list's next tick: the statuses
        TestSupport.waitFor(() -> backend.statuses(CODE).size() == 2 && !stored.exists());
        assertEquals("2", backend.statuses(CODE).get(1).get("statusCode").getAsString());
        assertEquals("11", backend.statuses(CODE).get(1).get("targetId").getAsString());
        assertFalse(shadowOf(main).getNextStartedActivity() != null);
    }

    /** The driver signs in on another device (the OTP steps over the backend's API): the app's token goes stale. */
    void signInElsewhere() throws Exception {
        String mobile = SchoolServicePerformTest.MOBILE, base = "http://localhost:" + backend.port() + "/api/v2/";
        java.net.http.HttpClient http = java.net.http.HttpClient.newHttpClient();
        String who = "\"mobile\":\"" + mobile + "\",\"identityCode\":\"" + CODE + "\"";
        http.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(base + "otp/request"))
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString("{" + who + "}")).build(), java.net.http.HttpResponse.BodyHandlers.ofString());
        http.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(base + "otp/check"))
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString("{" + who + ",\"otp\":\"" + backend.lastOtp(mobile) + "\"}")).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void aRefusedUploadLogsOut() throws Exception {
        backend.addDriver(CODE, SchoolServicePerformTest.MOBILE, "Completed");
        DateTimeFormatter hms = DateTimeFormatter.ofPattern("HH:mm:ss");
        int serviceId = backend.addService(CODE, "School", "FromSchool", "دبستان نمونه", LocalTime.now().plusMinutes(30).format(hms),
                LocalTime.now().plusMinutes(75).format(hms), 2);
        backend.addStudent(serviceId, 11, "سارا احمدی", "خیابان اول", 35.71, 51.41, 1);
        backend.addStudent(serviceId, 12, "علی کریمی", "خیابان دوم", 35.72, 51.42, 0);
        SchoolServicePerformActivity screen = SchoolServicePerformTest.startFromRow(backend);
        network(false);
        screen.binding.primaryButton.performLongClick();                     // the start, offline
        ShadowLooper.idleMainLooper();
        SchoolServicePerformTest.gps(35.75, 51.45);
        TestSupport.waitFor(() -> screen.servicePerformViewModel.isTimerRunning);
        assertTrue(new File(screen.getFilesDir(), "SCab/Driver/locTemp/locTemp.txt").exists());

        signInElsewhere();
        network(true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));   // the list's tick uploads the store: 401
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ir.velbezo.app.ui.LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new File(screen.getFilesDir(), "SCab/Driver/locTemp/locTemp.txt").exists());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("SCab_Pref", 0).contains("token"));
    }
}
