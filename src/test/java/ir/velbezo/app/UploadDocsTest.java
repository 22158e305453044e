package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;

import java.util.ArrayList;

import android.os.Bundle;

import app.ui.handlers.DocumentType;
import app.ui.handlers.UploadCallback;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment;
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment;
import remote.dto.models.DriverModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/**
 * D1 / V4: the driver's documents upload screen, opened in MainActivity's nav host, sends a chosen document through
 * its send button (UploadDocsClickListener 0 -> queueDocUploads -> UploadDriverDocsJob -> POST driver/document),
 * and the backend holds it. (The picker's result is not in the code: the test sets the slot's photo and data.)
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDocsTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    static final String DATA = "data:image/jpeg;base64,/9j/4AAQ";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void sendingAChosenDocumentStoresItOnTheBackend() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        String token = backend.issueToken(CODE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.headerViewModel.driver = new DriverModel(1001, "علی", "رضایی", token, "Completed", new ArrayList());

        UploadDriverPhotoDocsFragment fragment = new UploadDriverPhotoDocsFragment();
        VehicleScreensTest.open(activity, fragment);
        assertNotNull(fragment.sessionManager);
        assertNotNull(fragment.uploadDocsViewModel);

        ArrayList photos = new ArrayList();
        photos.add(Uri.parse("content://media/external/images/1"));
        fragment.idCardPhotos = photos;
        fragment.setDocPath(DocumentType.ID_CARD, DATA);
        fragment.binding.closeButton.performClick();

        TestSupport.waitFor(() -> backend.driverDocument(CODE, "IdentityCard") != null);
        assertEquals(DATA, backend.driverDocument(CODE, "IdentityCard"));
    }

    /** V4: the vehicle's screen (its vehicleId argument) sends a chosen document through its action button. */
    @Test
    public void sendingAVehicleDocumentStoresItOnTheBackend() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        String token = backend.issueToken(CODE);
        int vehicleId = backend.addVehicle(CODE, "پژو ۴۰۵", "12ب345-67");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.headerViewModel.driver = new DriverModel(1001, "علی", "رضایی", token, "Completed", new ArrayList());

        UploadVehiclePhotoDocsFragment fragment = new UploadVehiclePhotoDocsFragment();
        Bundle args = new Bundle();
        args.putInt("vehicleId", vehicleId);
        fragment.setArguments(args);
        VehicleScreensTest.open(activity, fragment);
        assertNotNull(fragment.uploadPresenter);

        ArrayList photos = new ArrayList();
        photos.add(Uri.parse("content://media/external/images/2"));
        fragment.insuranceImages = photos;
        fragment.setFilePath(UploadCallback.INSURANCE, DATA);
        fragment.binding.actionButton.performClick();

        TestSupport.waitFor(() -> backend.vehicleDocument(vehicleId, "InsuranceCard") != null);
        assertEquals(DATA, backend.vehicleDocument(vehicleId, "InsuranceCard"));
    }
}
