package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.auth.SessionHolder;
import app.remote.VehicleViewModel;
import app.ui.handlers.BaseHiltFragment;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.DetailsInfoVehicleFragment;
import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment;
import remote.dto.models.DriverModel;
import remote.dto.models.VehicleDetailsResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** V2 and V5: a vehicle's details and its documents, each opened in MainActivity's nav host (BaseHiltFragment's injection). */
@RunWith(RobolectricTestRunner.class)
public class VehicleScreensTest {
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

    /** Shows the fragment in the nav host's place, as its own screen would be. */
    static void open(MainActivity activity, Fragment fragment) {
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        navHost.getChildFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_content_main, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void detailsShowTheVehicleOfTheViewModelAndBackClearsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        VehicleDetailsResult vehicle = new VehicleDetailsResult();
        vehicle.vehicleId = 7;
        vehicle.name = "پژو ۴۰۵";
        vehicle.type = "Taxi";
        vehicle.fuelType = "DualFuel";
        vehicle.color = "سفید";
        vehicle.year = 1398;
        vehicle.plate = "12ب345-67";
        vehicle.capacity = 4;
        vehicle.insuranceUniqueNumber = null;
        vehicle.insuranceExpirationDate = "2024-03-20";
        vehicle.techInspectExpirationDate = null;
        vehicle.confirmationStatus = " Approved ";
        // The list screen leaves the picked vehicle in the activity's VehicleViewModel.
        VehicleViewModel shared = new ViewModelProvider(activity, new app.remote.VehicleViewModelFactory(
                new SessionHolder(new app.api.ApiClient(19, app.network.ApiProvider.getInstance()), 2))).get(VehicleViewModel.class);
        shared.vehicleDetails.setValue(vehicle);

        DetailsInfoVehicleFragment fragment = new DetailsInfoVehicleFragment();
        open(activity, fragment);
        View root = fragment.requireView();
        assertEquals("پژو ۴۰۵", text(root, R.id.title_text));
        assertEquals("تاکسی", text(root, R.id.type_text));
        assertEquals("دوگانه سوز", text(root, R.id.fuel_text));
        assertEquals("4 نفر", text(root, R.id.capacity_text));
        assertEquals("تایید شده", text(root, R.id.status_text));
        assertEquals("12", text(root, R.id.plate_first_text));
        assertEquals("ب", text(root, R.id.plate_letter_text));
        assertEquals("345", text(root, R.id.plate_middle_text));
        assertEquals("67", text(root, R.id.plate_last_text));
        assertEquals("انقضا: 1403/01/01", text(root, R.id.insurance_expiry_text));
        assertEquals("انقضا: وارد نشده", text(root, R.id.tech_expiry_text));

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(shared.vehicleDetails.getValue());
    }

    @Test
    public void documentsShowWhatTheBackendHoldsForTheVehicle() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        String token = backend.issueToken(CODE);
        int vehicleId = backend.addVehicle(CODE, "پژو ۴۰۵", "12ب345-67");
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.setVehicleDocument(vehicleId, "VehicleCardFront", "image/png", png.toByteArray());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.headerViewModel.driver = new DriverModel(1001, "علی", "رضایی", token, "Completed", new ArrayList());

        ViewVehiclePhotoDocsFragment fragment = new ViewVehiclePhotoDocsFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("vehicleId", vehicleId);
        args.putString("status", "Approved");
        fragment.setArguments(args);
        open(activity, fragment);
        assertNotNull(((BaseHiltFragment) fragment).componentManager);
        assertNotNull(fragment.sessionManager);

        View root = fragment.requireView();
        TestSupport.waitFor(() -> !text(root, R.id.title_view).startsWith("در حال"));
        TestSupport.waitFor(() -> !text(root, R.id.footer_text).startsWith("در حال")
                && !text(root, R.id.caption_view).startsWith("در حال") && !text(root, R.id.subtitle_view).startsWith("در حال"));
        assertEquals("تصویر ثبت شده", text(root, R.id.footer_text));       // VehicleCardFront
        assertEquals("تصویر ثبت نشده", text(root, R.id.caption_view));     // VehicleCardBack
        assertEquals("تصویر ثبت نشده", text(root, R.id.title_view));       // InsuranceCard
        assertEquals("تصویر ثبت نشده", text(root, R.id.subtitle_view));    // TechInspectCard

        // The front card opens its photo; back closes the preview first.
        root.findViewById(R.id.placeholder_container).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.header_layout).getVisibility());
        fragment.handleBackPress();
        assertEquals(View.GONE, root.findViewById(R.id.header_layout).getVisibility());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
