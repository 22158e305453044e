/*
 * Pushes a scroll view's top padding down to just below a header plus a margin, doing it once on
 * the first layout change it sees.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/* Keeps the scroll content below the header once the header has been laid out. */
public final class LayoutPaddingListener implements View.OnLayoutChangeListener {
    public final LinearLayout $headerView;
    public final int $margin;
    public final NestedScrollView $nestedScrollView;

    public LayoutPaddingListener(LinearLayout linearLayout, int i9, NestedScrollView nestedScrollView) {
        this.$headerView = linearLayout;
        this.$margin = i9;
        this.$nestedScrollView = nestedScrollView;
    }

    @Override
    public final void onLayoutChange(View view, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16) {
        // Removing itself first makes this a one-shot listener, so later layouts never recompute
        // the padding.
        view.removeOnLayoutChangeListener(this);
        // Example: a header bottom of 180 px with a margin of 16 gives a top padding of 196.
        int bottom = this.$headerView.getBottom() + this.$margin;
        View view2 = this.$nestedScrollView;
        // Skipping an equal value avoids the relayout request that setPadding makes.
        if (view2.getPaddingTop() != bottom) {
            view2.setPadding(view2.getPaddingLeft(), bottom, view2.getPaddingRight(), view2.getPaddingBottom());
        }
    }
}
