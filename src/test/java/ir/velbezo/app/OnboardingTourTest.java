package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import app.onboarding.OnboardingTour;

import com.getkeepsafe.taptargetview.TapTargetView;

import ir.velbezo.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTourTest {
    @Test
    public void noticeGuideLaysATapTargetOverTheScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View target = activity.findViewById(R.id.nav_services);
        assertNotNull(target);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertEquals(0, tapTargets(decor));

        OnboardingTour.showNoticeGuide(activity, target);
        ShadowLooper.idleMainLooper();
        assertEquals(1, tapTargets(decor));
    }

    private static int tapTargets(ViewGroup decor) {
        int count = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                count++;
            }
        }
        return count;
    }
}
