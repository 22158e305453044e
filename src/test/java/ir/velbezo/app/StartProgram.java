package ir.velbezo.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.velbezo.app.ui.LoginActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/**
 * The start command (README): the stand-in backend, then the launcher activity in Robolectric;
 * prints the texts on screen and saves target/screen.png. Run only through `mvn test -Pstart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        // The host's stand-ins for what Robolectric lacks.
        keystore.AndroidKeyStoreStandIn.install();
        // This device's messaging token (MainActivity registers it for the signed-in driver).
        com.google.firebase.messaging.FirebaseMessaging.install("device-" + java.util.UUID.randomUUID());
        // What Android does at process start: the manifest's androidx.startup provider runs its
        // initializers (WorkManager, which logout cancels).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "ir.velbezo.app.androidx-startup");
        StandInBackend backend = StandInBackend.start(0);
        System.setProperty("backend.port", String.valueOf(backend.port()));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/screen.png");
        backend.stop();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("[" + view.getClass().getSimpleName() + "] " + text.getText()
                    + (text.getHint() != null && text.getText().length() == 0 ? " (" + text.getHint() + ")" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
