// Stand-in for the context holder TaggedDelegate's kind 4 keeps (a library's context wrapper under the short name
// compat.ContextHelper): the context and its mode.
package compat;

import android.content.Context;

public final class ContextHelper {
    public final Context context;
    public final int mode;

    public ContextHelper(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
