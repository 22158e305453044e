package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.onboarding.OnboardingTour;

import com.getkeepsafe.taptargetview.TapTargetView;

import ir.velbezo.app.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTourTest {
    @Test
    public void noticeGuideLeadsOnToTheServicesAndAccountGuides() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View services = activity.findViewById(R.id.nav_services);
        View profile = activity.findViewById(R.id.nav_profile);
        assertNotNull(services);
        assertNotNull(profile);
        OnboardingTour.measureSystemBars(activity);

        // The notice guide (shown here on the services tab) hands over to the services guide, then the
        // account guide on the profile tab, whose end clears the flag; each tap on the target moves on.
        OnboardingTour.isTourRunning = true;
        OnboardingTour.showNoticeGuide(activity, services);
        TapTargetView notice = tapTarget(decor, services);
        TapTargetView servicesGuide = tapTarget(decor, services);
        assertNotSame(notice, servicesGuide);
        assertNotSame(servicesGuide, tapTarget(decor, profile));
        assertEquals(null, shownGuide(decor));
        assertFalse(OnboardingTour.isTourRunning);
    }

    private static TapTargetView tapTarget(ViewGroup decor, View target) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TapTargetView guide = shownGuide(decor);
        assertNotNull(guide);
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0));
        guide.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return guide;
    }

    private static TapTargetView shownGuide(ViewGroup decor) {
        TapTargetView shown = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                assertEquals(null, shown);
                shown = (TapTargetView) decor.getChildAt(i);
            }
        }
        return shown;
    }
}
