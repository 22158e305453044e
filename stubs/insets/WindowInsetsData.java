// Stand-in for the window insets TaggedDelegate's snackbar kind reads (WindowInsetsCompat's system window insets, under
// the member names it calls).
package insets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsData {
    public final WindowInsetsCompat insets;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int systemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public int systemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int systemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }
}
