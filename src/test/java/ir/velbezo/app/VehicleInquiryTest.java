package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.gson.JsonObject;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;
import ui.binding.FormBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/**
 * Adding a vehicle from the vehicle list: the add button opens the form; a short plate part is refused with the form's message; the
 * plate's lookup fills the details step with what the backend knows of it, and the registration sends them and goes on
 * to the new vehicle's documents.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleInquiryTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        backend.addDriver(CODE, MOBILE, "Completed");
        backend.addPlate("12ب345_67", "پژو ۴۰۵", "Taxi", "DualFuel", "سفید", 1398, 4, "INS-4417", "2025-03-20", "2025-06-01");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Opens the add-vehicle form from the vehicle list and looks the plate 12-b-[middle]-67 up; returns the form. */
    static AddDetailsVehicleFragment lookUpPlate(MainActivity main, String middle) throws Exception {
        VehicleScreensTest.openMyVehicles(main).binding.addVehicleButton.performClick();
        ShadowLooper.idleMainLooper();
        AddDetailsVehicleFragment form = (AddDetailsVehicleFragment) main.currentFragment();
        form.binding.phoneInput.setText("12");
        form.binding.categorySpinner.setSelectedIndex(1);
        form.binding.emailInput.setText(middle);
        form.binding.nameInput.setText("67");
        form.binding.submitButton.performClick();
        return form;
    }

    @Test
    public void aLookedUpPlateIsRegisteredWithItsDetails() throws Exception {
        MainActivity main = TestSupport.loginToMain(backend, CODE, MOBILE);
        AddDetailsVehicleFragment form = lookUpPlate(main, "34");
        FormBinding b = form.binding;
        assertEquals("پلاک خودرو را صحیح وارد کنید", b.emailInput.getError().toString());
        assertEquals(1, form.step);

        b.emailInput.setText("345");
        b.submitButton.performClick();
        TestSupport.waitFor(() -> form.step == 2 && b.zipInput.getText().length() > 0);
        assertEquals(View.VISIBLE, b.fieldsLayout.getVisibility());
        assertEquals("پژو ۴۰۵", b.zipInput.getText().toString());
        assertEquals("تاکسی", b.countrySpinner.getText().toString());
        assertEquals("1398", b.yearInput.getText().toString());
        assertEquals("INS-4417", b.noteInput.getText().toString());
        assertEquals("1403/12/30", b.fifthLabel.getText().toString());

        b.cancelButton.performClick();
        TestSupport.waitFor(() -> VehicleScreensTest.destination(main) == R.id.uploadVehiclePhotoDocsFragment);
        JsonObject sent = backend.vehicle(CODE, "12ب345_67");
        assertEquals("پژو ۴۰۵", sent.get("name").getAsString());
        assertEquals("Taxi", sent.get("type").getAsString());
        assertEquals("DualFuel", sent.get("fuelType").getAsString());
        assertEquals(1398, sent.get("year").getAsInt());
        assertEquals(4, sent.get("capacity").getAsInt());
        assertEquals("INS-4417", sent.get("insuranceUniqueNumber").getAsString());
        assertEquals("2025-03-20", sent.get("insuranceExpirationDate").getAsString());
        assertEquals("2025-06-01", sent.get("techInspectExpirationDate").getAsString());
        assertEquals(sent.get("vehicleId").getAsInt(), main.navController().getCurrentBackStackEntry().getArguments().getInt("vehicleId"));
        assertNull(backend.vehicle(CODE, "98ج765_43"));
    }
}
