// Stand-in for Picasso's Dispatcher (package-private in the served picasso 2.8): h = its handler (9 network state, 10
// airplane mode).
package J5;

import android.os.Handler;
import android.os.Looper;

public final class k {
    public final Handler h = new Handler(Looper.getMainLooper());
}
