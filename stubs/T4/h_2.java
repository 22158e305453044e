// Shortened name of a merged class; kind 4 = androidx.recyclerview.widget.AsyncDifferConfig (final in the library, so
// held here): s = the background (diff) executor, t = the item callback.
package T4;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class h_2 {
    public final Executor s;
    public final int kind;
    public final DiffUtil.ItemCallback t;

    public h_2(Executor s, int kind, DiffUtil.ItemCallback t) {
        this.s = s;
        this.kind = kind;
        this.t = t;
    }
}
