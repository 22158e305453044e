/*
 * Touch listener with two behaviours chosen by kind. Kind 0 consumes every event, and any other
 * kind plays a press-and-release scale animation on the touched view.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

public final class TouchScaleListener implements View.OnTouchListener {
    public final int kind;

    public TouchScaleListener(int i) {
        this.kind = i;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Returning true for every action, MOVE (2) included, keeps the view's own touch
                // handling from seeing any event.
                if (motionEvent.getAction() == 2) {
                    return true;
                }
                motionEvent.getAction();
                return true;
            default:
                // DOWN (0) shrinks to 0.93. UP (1) gives haptic feedback, grows to 1.04 and passes
                // ScaleBackAction as the end action. CANCEL (3) restores 1.0. Returning false lets
                // the view still process the touch itself.
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked == 0) {
                    view.animate().scaleX(0.93f).scaleY(0.93f).setDuration(80L).start();
                } else if (actionMasked == 1) {
                    view.performHapticFeedback(3);
                    view.animate().scaleX(1.04f).scaleY(1.04f).setDuration(90L).withEndAction(new ScaleBackAction(view, 2)).start();
                } else if (actionMasked == 3) {
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
                }
                return false;
        }
    }
}
