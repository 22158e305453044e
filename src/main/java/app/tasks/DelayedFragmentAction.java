package app.tasks;

import ir.velbezo.app.ui.MainActivity;

/**
 * A delayed step posted by a screen; kind selects it and target is its owner. Only kind 22 is
 * posted by the files: 2 s after a back press on MainActivity, the armed second press expires.
 */
public final class DelayedFragmentAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedFragmentAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((MainActivity) target).backPressedOnce = false;
        }
    }
}
