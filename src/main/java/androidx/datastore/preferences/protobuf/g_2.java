// The app's outlined statics under a library package (not protobuf): i and p style the app's snackbars (i paints the
// snackbar's view and finds its text, p sets the text's colour and size, then shows it); k is a string concatenation.
package androidx.datastore.preferences.protobuf;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public final class g_2 {
    private g_2() {
    }

    /** Paints the snackbar's view and returns its child with the given id. */
    public static View i(View snackbarView, String expression, int backgroundColor, int textViewId, String castMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snackbarView, expression);
        snackbarView.setBackgroundColor(backgroundColor);
        View child = snackbarView.findViewById(textViewId);
        if (child == null) {
            throw new NullPointerException(castMessage);
        }
        return child;
    }

    /** Sets the text's colour and size, then shows the snackbar. */
    public static void p(TextView textView, int textColor, float textSize, Snackbar snackbar) {
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        snackbar.show();
    }

    public static String k(String prefix, int value) {
        return prefix + value;
    }
}
