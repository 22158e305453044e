// Shortened name of androidx.constraintlayout.widget.ConstraintLayout.LayoutParams (MainActivity's content params): j = topToBottom, k = bottomToTop, t = startToStart, v = endToEnd, handed on to the real fields by setMargins, which every caller calls after setting them.
package E;

import androidx.constraintlayout.widget.ConstraintLayout;

public class d_2 extends ConstraintLayout.LayoutParams {
    public int j;
    public int k;
    public int t;
    public int v;

    public d_2(ConstraintLayout.LayoutParams source) {
        super(source);
        this.j = source.topToBottom;
        this.k = source.bottomToTop;
        this.t = source.startToStart;
        this.v = source.endToEnd;
    }

    @Override
    public void setMargins(int left, int top, int right, int bottom) {
        topToBottom = j;
        bottomToTop = k;
        startToStart = t;
        endToEnd = v;
        super.setMargins(left, top, right, bottom);
    }
}
