// Stands for androidx.activity.OnBackPressedCallback as the app's back callbacks extend it: b() is handleOnBackPressed.
package d;

import androidx.activity.OnBackPressedCallback;

public abstract class n_2 extends OnBackPressedCallback {
    public n_2(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
        b();
    }

    public abstract void b();
}
