package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.ProfileFragment;
import ir.velbezo.app.ui.fragments.VehiclesListFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/**
 * The vehicle list, a vehicle's details and its documents from the main screen as the login leaves it: the profile's "my vehicles" opens the list (empty, then
 * the driver's vehicles after a pull to refresh); a row opens the vehicle's details, whose documents button opens its
 * documents.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleScreensTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        backend.addDriver(CODE, MOBILE, "Completed");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The vehicle list as the driver opens it: the profile tab, then its "my vehicles" row. */
    static VehiclesListFragment openMyVehicles(MainActivity main) throws InterruptedException {
        ((BottomNavigationView) main.binding.bottomNav).findViewById(R.id.nav_profile).performClick();
        ShadowLooper.idleMainLooper();
        TestSupport.waitFor(() -> main.currentFragment() instanceof ProfileFragment);
        ((ProfileFragment) main.currentFragment()).binding.cars.performClick();
        ShadowLooper.idleMainLooper();
        TestSupport.waitFor(() -> main.currentFragment() instanceof VehiclesListFragment);
        return (VehiclesListFragment) main.currentFragment();
    }

    static int destination(MainActivity main) {
        NavController nav = main.navController();
        return nav.getCurrentDestination().getId();
    }

    @Test
    public void theListShowsNoneThenTheDriversVehiclesAfterAPull() throws Exception {
        MainActivity main = TestSupport.loginToMain(backend, CODE, MOBILE);
        VehiclesListFragment list = openMyVehicles(main);
        TestSupport.waitFor(() -> list.binding.vehiclesListEmptyLayout.getVisibility() == View.VISIBLE);

        backend.setVehicleStatus(backend.addVehicle(CODE, "پژو ۴۰۵", "12ب345_67"), "Approved");
        backend.setVehicleStatus(backend.addVehicle(CODE, "سمند", "98ج765_43"), "Rejected");
        pull(list.binding.swipeRefresh);
        RecyclerView rows = list.binding.vehiclesRecyclerView;
        TestSupport.waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 2);
        assertEquals(View.GONE, list.binding.vehiclesListEmptyLayout.getVisibility());
        assertEquals("پژو ۴۰۵", text(rows.getChildAt(0), R.id.vehicleNameTextView));
        assertEquals("12", text(rows.getChildAt(0), R.id.plateValue3));
        assertEquals("ب", text(rows.getChildAt(0), R.id.plateCharacterValue));
        assertEquals("345", text(rows.getChildAt(0), R.id.plateValue2));
        assertEquals("67", text(rows.getChildAt(0), R.id.plateValue1));
        assertEquals("تایید شده", text(rows.getChildAt(0), R.id.vehicleStatusTextView));
        assertEquals("سمند", text(rows.getChildAt(1), R.id.vehicleNameTextView));
        assertEquals("رد شده", text(rows.getChildAt(1), R.id.vehicleStatusTextView));
    }

    @Test
    public void aRowOpensTheVehiclesDetailsAndItsDocuments() throws Exception {
        backend.addVehicle(CODE, "سمند", "98ج765_43");
        int vehicleId = backend.addVehicle(CODE, "پژو ۴۰۵", "12ب345_67");
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.setVehicleDocument(vehicleId, "VehicleCardFront", "image/png", png.toByteArray());

        MainActivity main = TestSupport.loginToMain(backend, CODE, MOBILE);
        VehiclesListFragment list = openMyVehicles(main);
        RecyclerView rows = list.binding.vehiclesRecyclerView;
        TestSupport.waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        TestSupport.waitFor(() -> destination(main) == R.id.carsFragment);
        ShadowLooper.idleMainLooper();
        View details = main.currentFragment().requireView();
        assertEquals("پژو ۴۰۵", text(details, R.id.title_text));
        assertEquals("12", text(details, R.id.plate_first_text));
        assertEquals("345", text(details, R.id.plate_middle_text));
        assertEquals("در حال بررسی", text(details, R.id.status_text));

        details.findViewById(R.id.docs_button).performClick();
        TestSupport.waitFor(() -> destination(main) == R.id.vehiclePhotoFragment);
        ShadowLooper.idleMainLooper();
        View docs = main.currentFragment().requireView();
        TestSupport.waitFor(() -> !text(docs, R.id.footer_text).startsWith("در حال") && !text(docs, R.id.caption_view).startsWith("در حال"));
        assertEquals("تصویر ثبت شده", text(docs, R.id.footer_text));       // VehicleCardFront
        assertEquals("تصویر ثبت نشده", text(docs, R.id.caption_view));     // VehicleCardBack

        // The front card opens its photo; back closes the preview first, then returns to the details.
        docs.findViewById(R.id.placeholder_container).performClick();
        assertEquals(View.VISIBLE, docs.findViewById(R.id.header_layout).getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, docs.findViewById(R.id.header_layout).getVisibility());
        assertEquals(R.id.vehiclePhotoFragment, destination(main));
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.carsFragment, destination(main));
        assertTrue(main.currentFragment().isAdded());
    }

    /** A pull to refresh: the spinner shows and the layout tells its listener, as the gesture's end does. */
    static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = layout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
