// Shortened name of material's Snackbar (package snackbar): make hands on to Snackbar.make.
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class AppSnackbar {
    private AppSnackbar() {
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
