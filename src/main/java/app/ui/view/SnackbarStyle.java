// The app's snackbar styling: paintView paints the snackbar's view and finds its text, styleTextAndShow sets the text's
// colour and size, then shows it.
package app.ui.view;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarStyle {
    private SnackbarStyle() {
    }

    /** Paints the snackbar's view and returns its child with the given id. */
    public static View paintView(View snackbarView, String expression, int backgroundColor, int textViewId, String castMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snackbarView, expression);
        snackbarView.setBackgroundColor(backgroundColor);
        View child = snackbarView.findViewById(textViewId);
        if (child == null) {
            throw new NullPointerException(castMessage);
        }
        return child;
    }

    /** Sets the text's colour and size, then shows the snackbar. */
    public static void styleTextAndShow(TextView textView, int textColor, float textSize, Snackbar snackbar) {
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        snackbar.show();
    }
}
