package ir.velbezo.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose scrolling can be switched off (TouchHandler kind 7 turns it off while a finger
 * moves over a child that scrolls itself, and on again when the finger lifts).
 */
public class CustomScrollView extends ScrollView {
    private boolean scrollingEnabled = true;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
