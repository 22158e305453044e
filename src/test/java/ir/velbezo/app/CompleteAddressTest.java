package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment;
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** The profile completion's address step: the address and a point chosen on the osmdroid map, saved with the profile. */
@RunWith(RobolectricTestRunner.class)
public class CompleteAddressTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** From the profile tab: the info step filled in and sent; returns the address step it leads to. */
    static CompleteRegisterAddressFragment toTheAddressStep(MainActivity activity) throws Exception {
        CompleteInfoProfileFragment info = CompleteInfoTest.openCompleteInfo(activity);
        info.binding.phoneInput.setText("02112345678");
        info.binding.postalCodeInput.setText("1234567890");
        info.binding.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        return (CompleteRegisterAddressFragment) activity.currentFragment();
    }

    /** The info step, then an address saved; returns the documents step it leads to. */
    static UploadDriverPhotoDocsFragment completeTheProfile(MainActivity activity) throws Exception {
        CompleteRegisterAddressFragment address = toTheAddressStep(activity);
        address.binding.addressInput.setText("تهران، خیابان آزادی، پلاک ۱۲");
        address.binding.saveButton.performClick();
        TestSupport.waitFor(() -> activity.navController().getCurrentDestination().getId() == R.id.uploadDriverPhotoDocsFragment);
        return (UploadDriverPhotoDocsFragment) activity.currentFragment();
    }

    @Test
    public void theAddressAndThePointOnTheMapAreSavedWithTheProfile() throws Exception {
        backend.addDriver(CODE, MOBILE, "NotCompleted");
        backend.setDriverName(CODE, "علی", "رضایی");
        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        ShadowLooper.idleMainLooper();
        CompleteRegisterAddressFragment address = toTheAddressStep(activity);

        // No address yet: the step says so and sends nothing.
        address.binding.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("آدرس را وارد کنید", address.binding.addressInput.getError().toString());
        assertFalse(backend.registration(CODE).containsKey("address"));

        // The address, and a point chosen by moving the map: saved with the previous step's phone and postal code;
        // the driver, now Completed, goes on to upload the documents.
        address.binding.addressInput.setText("تهران، خیابان آزادی، پلاک ۱۲");
        address.map.getController().setCenter(new GeoPoint(35.7012, 51.3456));
        ShadowLooper.idleMainLooper();
        address.binding.saveButton.performClick();
        TestSupport.waitFor(() -> activity.navController().getCurrentDestination().getId() == R.id.uploadDriverPhotoDocsFragment);
        Map<String, String> saved = backend.registration(CODE);
        assertEquals("تهران، خیابان آزادی، پلاک ۱۲", saved.get("address"));
        assertEquals(35.7012, Double.parseDouble(saved.get("lat")), 1e-4);
        assertEquals(51.3456, Double.parseDouble(saved.get("lng")), 1e-4);
        assertEquals("02112345678", saved.get("phone"));
        assertEquals("1234567890", saved.get("postalCode"));
        assertEquals("Completed", activity.headerViewModel.driver.registrationStatus);
    }
}
