package ir.velbezo.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.di.ApplicationComponent;

import ir.velbezo.app.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    @Test
    public void loginActivityGetsTheSingletonSessionManager() {
        SCabApp app = (SCabApp) RuntimeEnvironment.getApplication();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(activity.sessionManager);
        ApplicationComponent component = (ApplicationComponent) app.e();
        assertSame(component.sessionManagerProvider.get(), activity.sessionManager);
    }
}
