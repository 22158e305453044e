/*
 * A Runnable whose action depends on kind. Kind 0 reposts itself each animation frame while the
 * behavior's drag helper d_2.f() returns true, then reports the dismissal if dispatched is set.
 * Kind 1 forwards the second object and the flag to the owner's t.E. Kind 2 hands an event to a
 * registry once.
 */
package app.swipe;

import U.I_2;

import U5.k0_2;
import U5.o0_2;

import X7.h_2;

import a0.d_2;

import android.view.View;

import androidx.lifecycle.n_2;
import androidx.lifecycle.x_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.api.l_2;

import java.util.WeakHashMap;

public final class DismissRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DismissRunnable(int kind, Object first, Object second, boolean dispatched) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.dispatched = dispatched;
    }

    /**
     * Creates the kind-2 variant; dispatched starts false, so the first run delivers the event and
     * later runs do nothing.
     */
    public DismissRunnable(x_2 registry, n_2 event) {
        this.kind = 2;
        h_2.e(registry, "registry");
        h_2.e(event, "event");
        this.second = registry;
        this.first = event;
    }

    /**
     * For kind 0 it records whether the release ended in a dismissal, since SwipeDismissCallback
     * passes its swiping result; for kind 2 it marks that the event was already delivered.
     */
    public boolean dispatched;

    @Override
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) obj;
                d_2 dragHelper = swipeDismissBehavior.a;
                View view = (View) obj2;
                if (dragHelper != null && dragHelper.f()) {
                    WeakHashMap weakHashMap = I_2.a;
                    // Reposting this same object keeps first, second and dispatched, so the
                    // listener check happens on the frame where f() first returns false.
                    view.postOnAnimation(this);
                } else if (this.dispatched) {
                    l_2 listener = swipeDismissBehavior.b;
                    if (listener != null) {
                        listener.V(view);
                    }
                }
                return;
            case 1:
                o0_2 owner = (o0_2) obj;
                owner.t.E((k0_2) obj2, this.dispatched);
                return;
            default:
                if (!this.dispatched) {
                    ((x_2) obj2).d((n_2) obj);
                    this.dispatched = true;
                }
        }
    }
}
