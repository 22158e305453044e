package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.ByteArrayOutputStream;

import app.onboarding.OnboardingTour;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** The profile tab as the login leaves the main screen: the driver's name and photo, the phone support, the guide and the way on. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
    }

    @After
    public void stop() {
        OnboardingTour.isTourRunning = false;
        backend.stop();
    }

    /** A PNG picture of the given size (the driver's photo as the backend holds it). */
    static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Taps the profile tab and returns the profile screen it opens. */
    static ProfileFragment openProfile(MainActivity activity) {
        ((BottomNavigationView) activity.binding.bottomNav).findViewById(R.id.nav_profile).performClick();
        ShadowLooper.idleMainLooper();
        return (ProfileFragment) activity.currentFragment();
    }

    @Test
    public void theProfileShowsTheDriverAndLeadsToTheirScreens() throws Exception {
        backend.addDriver(CODE, MOBILE, "NotCompleted");
        backend.setDriverName(CODE, "علی", "رضایی");
        backend.setDriverDocument(CODE, "PersonalPhoto", "image/png", png(40, 30));
        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        ShadowLooper.idleMainLooper();
        ProfileFragment profile = openProfile(activity);

        // The driver's name, and their photo from the backend in place of the progress indicator.
        assertEquals("علی رضایی", profile.binding.profileName.getText().toString());
        TestSupport.waitFor(() -> profile.binding.imgPersonalProfile.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) profile.binding.imgPersonalProfile.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, profile.binding.progressBarImgPersonalProfile.getVisibility());

        // The phone support fills in the dialer with the support number.
        profile.binding.phoneContactSupport.performClick();
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getData().toString());

        // The account is not complete yet: the guide's first step asks to complete it.
        profile.binding.profileGuide.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        TapTargetView guide = null;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) guide = (TapTargetView) decor.getChildAt(i);
        }
        assertNotNull(guide);
        java.lang.reflect.Field title = TapTargetView.class.getDeclaredField("title");
        title.setAccessible(true);
        assertEquals("تکمیل اطلاعات حساب کاربری", title.get(guide).toString());

        // The account row opens the account's completion.
        profile.binding.services.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.completeInfoProfileFragment, activity.navController().getCurrentDestination().getId());
    }
}
