package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment;
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/**
 * A vehicle's and the driver's documents: a document slot's choose button opens the system's image picker; the picked image (the picker's result)
 * shows when its slot's view button is tapped, and the send button uploads the chosen documents to the backend.
 * Sending with none chosen shows the screen's "nothing uploaded" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDocsTest {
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

    /** A PNG file of the given colour, as a picked image's Uri. */
    static Uri image(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The picker the choose button started answers with the image. */
    static void pick(MainActivity main, Uri image) {
        ShadowActivity shadow = Shadows.shadowOf(main);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
        ShadowLooper.idleMainLooper();
    }

    /** The slot's preview shows the picked image: Picasso decodes it on its threads and hands it over 200 ms on. */
    static void shows(android.widget.ImageView preview, int color) throws Exception {
        TestSupport.waitFor(() -> {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            return preview.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        });
        assertTrue(preview.isShown());
        assertEquals(color, ((android.graphics.drawable.BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0));
    }

    static String dataOf(Uri image) throws Exception {
        return Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(new File(image.getPath()).toPath()));
    }

    @Test
    public void aNewVehiclesPickedDocumentsReachTheBackend() throws Exception {
        backend.addPlate("12ب345_67", "پژو ۴۰۵", "Taxi", "DualFuel", "سفید", 1398, 4, "INS-4417", "2025-03-20", null);
        MainActivity main = TestSupport.loginToMain(backend, CODE, MOBILE);
        AddDetailsVehicleFragment form = VehicleInquiryTest.lookUpPlate(main, "345");
        TestSupport.waitFor(() -> form.step == 2);
        form.binding.cancelButton.performClick();
        TestSupport.waitFor(() -> main.currentFragment() instanceof UploadVehiclePhotoDocsFragment);
        UploadVehiclePhotoDocsFragment upload = (UploadVehiclePhotoDocsFragment) main.currentFragment();
        int vehicleId = backend.vehicle(CODE, "12ب345_67").get("vehicleId").getAsInt();

        upload.binding.actionButton.performClick();
        Dialog nothing = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) nothing.findViewById(R.id.exitMessageTxt)).getText().toString().startsWith("مدرکی آپلود نشده است."));
        nothing.findViewById(R.id.serviceDetailsTxt).performClick();

        Uri front = image(Color.RED), insurance = image(Color.BLUE);
        upload.binding.vehicleCardFrontImgChooseTakeBtn.performClick();
        pick(main, front);
        upload.binding.insuranceImgChooseTakeBtn.performClick();
        pick(main, insurance);
        assertEquals("انتخاب شد", upload.binding.insuranceImgStatusTxt.getText().toString());
        upload.binding.insuranceImgSeenPicBtn.performClick();   // the filled slot's view button
        shows(upload.binding.imageFour, Color.BLUE);

        upload.binding.actionButton.performClick();
        TestSupport.waitFor(() -> VehicleScreensTest.destination(main) == R.id.vehiclesListFragment);
        assertEquals("data:image/jpeg;base64," + dataOf(front), backend.vehicleDocument(vehicleId, "VehicleCardFront"));
        assertEquals("data:image/jpeg;base64," + dataOf(insurance), backend.vehicleDocument(vehicleId, "InsuranceCard"));
        assertNull(backend.vehicleDocument(vehicleId, "TechInspectCard"));
    }

    @Test
    public void theDriversPickedDocumentsReachTheBackend() throws Exception {
        backend.setRegistrationStatus(CODE, "NotCompleted");
        backend.setDriverName(CODE, "علی", "رضایی");
        MainActivity main = TestSupport.loginToMain(backend, CODE, MOBILE);
        UploadDriverPhotoDocsFragment upload = CompleteAddressTest.completeTheProfile(main);

        upload.binding.closeButton.performClick();
        Dialog nothing = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) nothing.findViewById(R.id.exitMessageTxt)).getText().toString().startsWith("مدرکی آپلود نشده است."));
        nothing.findViewById(R.id.serviceDetailsTxt).performClick();

        Uri avatar = image(Color.GREEN), idCard = image(Color.YELLOW);
        upload.binding.personalDriverImgChooseTakeBtn.performClick();
        pick(main, avatar);
        upload.binding.identityCardImgChooseTakeBtn.performClick();
        pick(main, idCard);
        assertEquals("انتخاب شد", upload.binding.identityCardImgStatusTxt.getText().toString());
        upload.binding.identityCardImgSeenPicBtn.performClick();
        shows(upload.binding.imageSixteen, Color.YELLOW);

        upload.binding.closeButton.performClick();
        TestSupport.waitFor(() -> VehicleScreensTest.destination(main) == R.id.profileFragment);
        assertEquals("data:image/jpeg;base64," + dataOf(avatar), backend.driverDocument(CODE, "PersonalPhoto"));
        assertEquals("data:image/jpeg;base64," + dataOf(idCard), backend.driverDocument(CODE, "IdentityCard"));
        assertNull(backend.driverDocument(CODE, "HealthCert"));
    }
}
