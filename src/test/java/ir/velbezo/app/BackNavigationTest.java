package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/**
 * The main screen's back through BackCallbackDispatcher: each screen reached by taps goes back where its kind sends it (kind 2 by
 * the destination and the last tab, a vehicle's details by kind 9, the profile completion's address step by kind 7);
 * back on the profile tab returns to the services tab, and back there leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class BackNavigationTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";

    static void back(MainActivity main, int landsOn) throws InterruptedException {
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        TestSupport.waitFor(() -> VehicleScreensTest.destination(main) == landsOn);
        assertFalse(main.isFinishing());
    }

    @Test
    public void backFromEachScreenLandsByItsDestinationAndTheLastTab() throws Exception {
        StandInBackend backend = TestSupport.startMainHost();
        backend.addDriver(CODE, MOBILE, "NotCompleted");
        backend.addVehicle(CODE, "سمند", "98ج765_43");
        MainActivity main = TestSupport.loginToMain(backend, CODE, MOBILE);
        BottomNavigationView tabs = (BottomNavigationView) main.binding.bottomNav;

        // The settings from the profile: back to the profile, whose tab stays selected.
        ProfileScreenTest.openProfile(main).binding.language.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingsFragment, VehicleScreensTest.destination(main));
        back(main, R.id.profileFragment);
        assertEquals(R.id.nav_profile, tabs.getSelectedItemId());

        // The toolbar's messages on the profile tab: back to the profile (the messages' back with no tab: MessagesTest).
        main.findViewById(R.id.messages_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.messagesFragment, VehicleScreensTest.destination(main));
        back(main, R.id.profileFragment);

        // A vehicle's details: back to the list, and from the list to the profile.
        RecyclerView rows = VehicleScreensTest.openMyVehicles(main).binding.vehiclesRecyclerView;
        TestSupport.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        TestSupport.waitFor(() -> VehicleScreensTest.destination(main) == R.id.carsFragment);
        back(main, R.id.vehiclesListFragment);
        back(main, R.id.profileFragment);
        assertEquals(Integer.valueOf(R.id.nav_profile), main.mainViewModel.selectedTabId);

        // The profile completion's address step: back to the completion, and from there to the profile.
        CompleteInfoProfileFragment info = CompleteInfoTest.openCompleteInfo(main);
        info.binding.phoneInput.setText("02112345678");
        info.binding.postalCodeInput.setText("1234567890");
        info.binding.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.completeRegisterAddressFragment, VehicleScreensTest.destination(main));
        back(main, R.id.completeInfoProfileFragment);
        back(main, R.id.profileFragment);

        // At the profile tab's root back goes to the services tab; at the services list it leaves.
        back(main, R.id.servicesListFragment);
        assertEquals(R.id.nav_services, tabs.getSelectedItemId());
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        backend.stop();
    }
}
