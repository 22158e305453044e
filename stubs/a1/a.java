// Shortened name of androidx.window.core.Bounds: a_2 = left, b = top, c = right, d = bottom.
package a1;

import android.graphics.Rect;

public final class a {
    public final int a_2;
    public final int b;
    public final int c;
    public final int d;

    public a(Rect rect) {
        this.a_2 = rect.left;
        this.b = rect.top;
        this.c = rect.right;
        this.d = rect.bottom;
    }
}
