// Stand-in for work-multiprocess's ListenableWorkerImpl client (not served): a = the context it binds with, c = its lock,
// d = the open connection (null when none).
package r1;

import android.content.Context;

public final class h_2 {
    public final Context a;
    public final Object c = new Object();
    public g_2 d;

    public h_2(Context context) {
        this.a = context;
    }
}
