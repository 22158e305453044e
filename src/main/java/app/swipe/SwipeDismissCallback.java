/*
 * Drag callback for SwipeDismissBehavior that lets a view be dragged sideways and dismissed.
 * Capture records the pointer and starting left edge in pointerId and originalX. Horizontal moves
 * are clamped to a band one view width wide, chosen by swipe direction and layout direction;
 * vertical position stays fixed, and alpha fades with distance. On release it chooses dismissal or
 * a return to originalX, passes the target to behavior.a.o, and either posts a DismissRunnable or
 * reports the dismissal directly. Drag state changes are forwarded to g_2.n().
 */
package app.swipe;

import U.I_2;

import V8.r_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.api.l_2;

import app.ui.listeners.f_2;

import java.util.WeakHashMap;

import k1.g_2;

public final class SwipeDismissCallback extends r_2 {
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge at capture; every clamp, fade and dismiss distance is measured from it.
     */
    public int originalX;
    /**
     * -1 means no pointer is held; set on capture and reset on release.
     */
    public int pointerId;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.pointerId = -1;
    }

    @Override
    public final boolean E(View view, int pointerId) {
        // While no pointer is held any pointer may capture; otherwise only the one already holding
        // the view may, and behavior.v must accept the view too.
        return (this.pointerId == -1 || this.pointerId == pointerId) && this.behavior.v(view);
    }

    @Override
    public final int e(View view, int newLeft) {
        int min;
        WeakHashMap weakHashMap = I_2.a;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = view.getLayoutDirection() == 1;
        int swipeDirection = this.behavior.e;
        int max;
        // Example with originalX 0 and width 300: direction 0 allows 0 to 300 in LTR and -300 to 0
        // in RTL, direction 1 the mirror of that, and any other value -300 to 300. A newLeft of
        // 400 under direction 0 in LTR becomes 300.
        if (swipeDirection == 0) {
            min = isRtl ? this.originalX - view.getWidth() : this.originalX;
            max = isRtl ? this.originalX : view.getWidth() + this.originalX;
        } else if (swipeDirection != 1) {
            min = this.originalX - view.getWidth();
            max = view.getWidth() + this.originalX;
        } else if (!isRtl) {
            min = this.originalX - view.getWidth();
            max = this.originalX;
        } else {
            min = this.originalX;
            max = view.getWidth() + min;
        }
        return Math.min(Math.max(min, newLeft), max);
    }

    @Override
    public final int g(View child, int top) {
        // Returns the current top, so the view never moves vertically while dragged.
        return child.getTop();
    }

    @Override
    public final int l(View view) {
        // The horizontal drag range reported is one view width.
        return view.getWidth();
    }

    @Override
    public final void u(View view, int pointerId) {
        this.pointerId = pointerId;
        this.originalX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // behavior.d is true only for the duration of requestDisallowInterceptTouchEvent and
            // is false again right after.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void v(int state) {
        l_2 listener = this.behavior.b;
        if (listener != null) {
            f_2 owner = (f_2) listener.s;
            // State 0 calls u on g_2.n() with owner.t, and states 1 and 2 call t; any other value
            // does nothing. listener.s must be an f_2 or the cast throws.
            if (state == 0) {
                g_2.n().u(owner.t);
            } else if (state == 1 || state == 2) {
                g_2.n().t(owner.t);
            }
        }
    }

    @Override
    public final void w(View child, int left, int top) {
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Fading starts past f times the width and reaches zero at g times the width. With width
        // 200, f 0.1 and g 0.6, offsets up to 20 keep alpha 1, offsets of 120 or more give 0, and
        // 70 gives 1 - 50/100 = 0.5.
        float viewWidth = swipeDismissBehavior.f * width;
        float viewWidth2 = child.getWidth() * swipeDismissBehavior.g;
        float width2 = Math.abs(left - this.originalX);
        if (width2 <= viewWidth) {
            child.setAlpha(1.0f);
        } else if (width2 >= viewWidth2) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - (width2 - viewWidth) / (viewWidth2 - viewWidth)), 1.0f));
        }
    }

    @Override
    public final void x(View view, float x_axis_vel, float y_axis_vel) {
        int targetLeft;
        this.pointerId = -1;
        int width = view.getWidth();
        boolean swiping = true;
        // A horizontal fling decides by its sign alone. Direction 0 dismisses toward the end side
        // (rightward in LTR, leftward in RTL), direction 1 toward the start side, and direction
        // values other than 0, 1 and 2 never dismiss on a fling.
        if (x_axis_vel != 0.0f) {
            WeakHashMap weakHashMap = I_2.a;
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = this.behavior.e;
            if (swipeDirection == 0) {
                if (isRtl) {
                    swiping = x_axis_vel < 0.0f;
                } else {
                    swiping = x_axis_vel > 0.0f;
                }
            } else if (swipeDirection != 1) {
                // Direction 2 dismisses on a fling either way
                swiping = swipeDirection == 2;
            } else {
                if (isRtl) {
                    swiping = x_axis_vel > 0.0f;
                } else {
                    swiping = x_axis_vel < 0.0f;
                }
            }
        } else {
            int distance = view.getLeft() - this.originalX;
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            swipeDismissBehavior.getClass();
            // With no fling, dismissal needs a drag of at least half the width: width 300 gives a
            // threshold of 150, so an offset of 149 snaps back.
            if (Math.abs(distance) < Math.round(view.getWidth() * 0.5f)) {
                swiping = false;
            }
        }
        if (swiping) {
            // A dismissed view goes one full width off to the left if it was flung left or sits
            // left of its start, and otherwise to the right.
            targetLeft = x_axis_vel < 0.0f || view.getLeft() < this.originalX ? this.originalX - width : width + this.originalX;
        } else {
            targetLeft = this.originalX;
        }
        // When behavior.a.o returns true, a kind-0 DismissRunnable follows the motion frame by
        // frame and reports a dismissal only if swiping is set. When it returns false, a dismissal
        // is reported at once and a snap-back reports nothing.
        if (this.behavior.a.o(targetLeft, view.getTop())) {
            DismissRunnable dismissRunnable = new DismissRunnable(0, this.behavior, view, swiping);
            WeakHashMap weakHashMap2 = I_2.a;
            view.postOnAnimation(dismissRunnable);
        } else if (swiping) {
            l_2 listener = this.behavior.b;
            if (listener != null) {
                listener.V(view);
            }
        }
    }
}
