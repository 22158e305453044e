package ir.velbezo.app;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInBackend;

/**
 * A Completed driver's account screen (the profile tab's account row) leads to the driver's documents, which show
 * which of the seven documents the backend holds; a tap on one that is not registered only says so, a tap on a
 * registered one opens its photo, and the back button closes it, then leaves for the profile.
 */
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
    public void theScreenShowsTheBackendsDocumentsAndOpensOne() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.setDriverDocument(CODE, "IdentityCard", "image/png", png.toByteArray());
        backend.setDriverDocument(CODE, "LicenceFront", "image/png", png.toByteArray());

        MainActivity main = TestSupport.loginToMain(backend, CODE, MOBILE);
        // The profile tab's account row, then the account screen's button on to the documents.
        CompleteInfoTest.openCompleteInfo(main).binding.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        ViewDriverPhotoDocsFragment docs = (ViewDriverPhotoDocsFragment) main.currentFragment();
        View root = docs.requireView();
        TestSupport.waitFor(() -> !text(root, R.id.nameView).startsWith("در حال") && !text(root, R.id.noteView).startsWith("در حال")
                && !text(root, R.id.ageView).startsWith("در حال") && !text(root, R.id.statusView).startsWith("در حال"));
        assertEquals("تصویر ثبت نشده", text(root, R.id.nameView));     // PersonalPhoto
        assertEquals("تصویر ثبت شده", text(root, R.id.ageView));       // IdentityCard
        assertEquals("تصویر ثبت شده", text(root, R.id.statusView));    // LicenceFront
        assertEquals("تصویر ثبت نشده", text(root, R.id.noteView));     // HealthCert

        root.findViewById(R.id.listContainer).performClick();
        assertEquals("ثبت نشده\nتصویر این مدرک ثبت نشده است.", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.rootLayout).getVisibility());

        root.findViewById(R.id.secondContainer).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rootLayout).getVisibility());
        root.findViewById(R.id.primaryButton).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.rootLayout).getVisibility());
        root.findViewById(R.id.primaryButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.profileFragment, VehicleScreensTest.destination(main));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
