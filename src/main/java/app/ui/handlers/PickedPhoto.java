package app.ui.handlers;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;

/**
 * The image the system's picker gave a document slot (the upload screens' onActivityResult, after ArgsClickListener
 * kinds 13/15 opened it): read through the content resolver into the data URL the upload body sends
 * ("data:image/jpeg;base64,..."); null when it cannot be read.
 */
public final class PickedPhoto {
    private PickedPhoto() {
    }

    public static String dataUrl(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            String type = context.getContentResolver().getType(uri);
            return "data:" + (type == null ? "image/jpeg" : type) + ";base64," + Base64.encodeToString(in.readAllBytes(), Base64.NO_WRAP);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The slot's views once an image is chosen: its state, and the remove and preview buttons. */
    public static void showChosen(android.widget.TextView title, android.widget.TextView status, android.widget.Button choose,
                                  android.view.View remove, android.view.View preview) {
        title.setError(null);
        choose.setText("\u062a\u063a\u06cc\u06cc\u0631 \u0639\u06a9\u0633");
        remove.setVisibility(android.view.View.VISIBLE);
        preview.setVisibility(android.view.View.VISIBLE);
        status.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f");
        status.setTextColor(android.graphics.Color.parseColor("#212121"));
    }
}
