package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;


import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.ui.handlers.RegistrationStatus;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment;
import remote.dto.models.DriverModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/** D2: the driver's documents screen, opened in MainActivity's nav host, loads each document's status and photo. */
@RunWith(RobolectricTestRunner.class)
public class DriverDocsTest {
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

    @Test
    public void documentsLoadWhatTheBackendHoldsForTheDriver() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        String token = backend.issueToken(CODE);
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.setDriverDocument(CODE, "IdentityCard", "image/png", png.toByteArray());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.headerViewModel.driver = new DriverModel(1001, "علی", "رضایی", token, "Completed", new ArrayList());

        ViewDriverPhotoDocsFragment fragment = new ViewDriverPhotoDocsFragment();
        VehicleScreensTest.open(activity, fragment);
        assertNotNull(fragment.sessionManager);
        assertNotNull(fragment.uploadDocsViewModel);

        TestSupport.waitFor(() -> ViewDriverPhotoDocsFragment.docTypes.stream()
                .allMatch(t -> fragment.docStates.get(t) != RegistrationStatus.Checking));
        assertEquals(RegistrationStatus.Registered, fragment.docStates.get("IdentityCard"));
        Bitmap loaded = fragment.pendingDocs.get("IdentityCard");
        assertNotNull(loaded);
        assertEquals(4, loaded.getWidth());
        assertEquals(RegistrationStatus.NotRegistered, fragment.docStates.get("PersonalPhoto"));
        assertEquals(RegistrationStatus.NotRegistered, fragment.docStates.get("HealthCert"));
        assertNull(fragment.pendingDocs.get("HealthCert"));
        assertEquals(7, fragment.docStates.size());
    }
}
