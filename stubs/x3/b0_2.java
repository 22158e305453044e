// Stand-in for Google measurement's scheduler (play-services-measurement is not served): T = run a task on its thread.
package x3;

import android.os.Handler;
import android.os.Looper;

public final class b0_2 {
    public void T(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
