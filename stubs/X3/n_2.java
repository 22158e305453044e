// Stands for the app's small end-of-animation actions, picked by kind (kind 2: the pressed button springs back to its normal size).
package X3;

import android.view.View;

public final class n_2 implements Runnable {
    private final View view;
    private final int kind;

    public n_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(90L).start();
    }
}
