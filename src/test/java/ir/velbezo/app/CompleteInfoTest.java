package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** The profile's completion from the profile tab: the driver's profile and photo, the checked phone and postal code, then the address step. */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoTest {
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

    /** Opens the profile's completion from the profile tab and waits for the driver's profile. */
    static CompleteInfoProfileFragment openCompleteInfo(MainActivity activity) throws Exception {
        ProfileScreenTest.openProfile(activity).binding.services.performClick();
        ShadowLooper.idleMainLooper();
        CompleteInfoProfileFragment info = (CompleteInfoProfileFragment) activity.currentFragment();
        TestSupport.waitFor(() -> info.profileViewModel.profileState.getValue() != null);
        ShadowLooper.idleMainLooper();
        return info;
    }

    @Test
    public void theProfileIsCompletedWithACheckedPhoneAndPostalCode() throws Exception {
        backend.addDriver(CODE, MOBILE, "NotCompleted");
        backend.setDriverName(CODE, "علی", "رضایی");
        backend.setDriverDocument(CODE, "PersonalPhoto", "image/png", ProfileScreenTest.png(30, 30));
        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        ShadowLooper.idleMainLooper();
        // Its way back to the profile, then in again.
        openCompleteInfo(activity).binding.backToProfileButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.profileFragment, activity.navController().getCurrentDestination().getId());
        CompleteInfoProfileFragment info = openCompleteInfo(activity);

        // The driver's profile and photo from the backend.
        assertEquals("علی رضایی", info.binding.profileFullName.getText().toString());
        assertTrue(info.binding.identityCodeText.getText().toString().contains(CODE));
        TestSupport.waitFor(() -> info.binding.imgPersonalProfile.getDrawable() instanceof BitmapDrawable);

        // A postal code that is too short: its check's message, and the screen stays.
        info.binding.phoneInput.setText("02112345678");
        info.binding.postalCodeInput.setText("12345");
        assertEquals("کد پستی باید ۱۰ رقم باشد", info.binding.postalCodeInput.getError().toString());
        info.binding.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.completeInfoProfileFragment, activity.navController().getCurrentDestination().getId());

        // Both right: on to the address step, with them in the profile it completes.
        info.binding.postalCodeInput.setText("1234567890");
        assertNull(info.binding.postalCodeInput.getError());
        info.binding.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.completeRegisterAddressFragment, activity.navController().getCurrentDestination().getId());
        assertEquals("02112345678", info.profileViewModel.profileState.getValue().phone);
        assertEquals("1234567890", info.profileViewModel.profileState.getValue().postalCode);
    }
}
