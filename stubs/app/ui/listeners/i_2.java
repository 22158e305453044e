// Shortened name of com.google.android.material.snackbar.Snackbar's static factory (a third one beside
// i4.i_2 and MessageBar): g = make.
package app.ui.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class i_2 {
    private i_2() {
    }

    public static Snackbar g(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
