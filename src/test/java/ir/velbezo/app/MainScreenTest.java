package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void opensOnTheHomeTabWithTitlesPerScreenAndBackAtTheRootLeaves() throws Exception {
        server.StandInBackend backend = TestSupport.startMainHost();
        backend.addDriver("0012345678", "09121234567", "Completed");
        MainActivity activity = TestSupport.loginToMain(backend, "0012345678", "09121234567");
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.sessionManager);

        // Home tab: toolbar and bottom tabs shown, no screen title and no back button.
        assertEquals(R.id.servicesListFragment, activity.navController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.binding.toolbar.getVisibility());
        assertEquals(View.GONE, activity.binding.titleText.getVisibility());
        assertEquals(View.GONE, activity.binding.backButton.getVisibility());
        BottomNavigationView tabs = (BottomNavigationView) activity.binding.bottomNav;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getMenu().size());
        assertEquals("سرویس‌ها", tabs.getMenu().findItem(R.id.nav_services).getTitle().toString());
        assertEquals(R.id.nav_services, tabs.getSelectedItemId());

        // The profile tab opens the profile; its settings row opens a screen of its own: its title and the back button,
        // no bottom tabs; back returns to the profile and keeps the tab.
        tabs.findViewById(R.id.nav_profile).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.profileFragment, activity.navController().getCurrentDestination().getId());
        assertEquals(R.id.nav_profile, tabs.getSelectedItemId());
        ((ProfileFragment) activity.currentFragment()).binding.language.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.titleText.getVisibility());
        assertEquals("تنظیمات", activity.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.backButton.getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals(R.id.profileFragment, activity.navController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(Integer.valueOf(R.id.nav_profile), activity.mainViewModel.selectedTabId);
        assertEquals(R.id.nav_profile, tabs.getSelectedItemId());

        // The services tab returns to the services list.
        tabs.findViewById(R.id.nav_services).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.servicesListFragment, activity.navController().getCurrentDestination().getId());
        assertEquals(R.id.nav_services, tabs.getSelectedItemId());

        // Back at the services tab's root leaves (kind 2): the screen closes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        backend.stop();
    }
}
