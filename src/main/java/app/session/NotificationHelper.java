package app.session;

import android.app.Activity;
import android.graphics.Color;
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
        TextView text = new TextView(activity);
        text.setText(title + "\n" + message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(color);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setView(text);
        toast.setDuration(duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
