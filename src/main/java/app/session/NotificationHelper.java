package app.session;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's coloured notice: a toast with a title line and a message on the given background
 * colour, shown long when the duration is over 2 s.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /** style is the caller's notice kind (6 for the network error); only the colour sets the look. */
    public static void showToast(Activity activity, String title, String message, int style, long duration, int color) {
        notice(activity, title, message, duration, color, null);
    }

    /**
     * The coloured notice in the app's font: style 1 success (green), 2 error (red), 3 warning
     * (amber), any other information (dark grey); a null font keeps the default.
     */
    public static void show(Activity activity, String title, String message, int style, long duration, Typeface font) {
        int color = style == 1 ? 0xFF2E7D32 : style == 2 ? 0xFFC62828 : style == 3 ? 0xFFF9A825 : 0xFF424242;
        notice(activity, title, message, duration, color, font);
    }

    /** show under the name the ticket screen's sending step calls it by. */
    public static void showSnackBar(Activity activity, String title, String message, int style, long duration, Typeface font) {
        show(activity, title, message, style, duration, font);
    }

    private static void notice(Activity activity, String title, String message, long duration, int color, Typeface font) {
        TextView text = new TextView(activity);
        text.setText(title + "\n" + message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(color);
        text.setGravity(Gravity.CENTER);
        if (font != null) {
            text.setTypeface(font);
        }
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setView(text);
        toast.setDuration(duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
