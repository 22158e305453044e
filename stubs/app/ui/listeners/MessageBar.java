// Shortened name of Material's Snackbar for its static factory (make), as ActionRunnable's kind 2 calls it.
package app.ui.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class MessageBar {
    private MessageBar() {
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
