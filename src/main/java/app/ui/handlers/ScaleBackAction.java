// The app's end-of-animation actions, by kind. Kind 2, the only one the app makes (TouchScaleListener, when a pressed
// button is released): the view springs back from its enlarged size to its normal size.
package app.ui.handlers;

import android.view.View;

public final class ScaleBackAction implements Runnable {
    private final View view;
    private final int kind;

    public ScaleBackAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(90L).start();
        }
    }
}
