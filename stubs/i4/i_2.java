// Shortened name of com.google.android.material.snackbar.Snackbar's static factory: g = make.
package i4;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class i_2 {
    public static Snackbar g(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
