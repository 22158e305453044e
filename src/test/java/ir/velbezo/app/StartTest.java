package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import ir.velbezo.app.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsOnTheIdentityCodeStep() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SCabApp);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.identityCodeDialogBinding.input.getVisibility());
        assertTrue(activity.identityCodeDialogBinding.confirmButton.isShown());
    }
}
