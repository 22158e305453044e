// Shortened name of androidx.recyclerview.widget.AsyncDifferConfig.Builder's statics: a = sExecutorLock,
// b = sDiffExecutor (the shared two-thread diff pool, created once under the lock).
package K0;

import java.util.concurrent.ExecutorService;

public final class b_2 {
    public static final Object a = new Object();
    public static ExecutorService b;

    private b_2() {
    }
}
