// Stand-in for Google measurement's service (play-services-measurement is not served) as TaggedDelegate's event kind
// reads it: its core (null before it starts) and its scheduler, which runs the posted tasks.
package app.measurement;

import android.os.Handler;
import android.os.Looper;

public final class SchoolServiceItem {
    public MeasurementCore core;
    private final Scheduler scheduler = new Scheduler();

    public Scheduler scheduler() {
        return scheduler;
    }

    /** Runs posted tasks on the main thread. */
    public static final class Scheduler {
        public void post(Runnable task) {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
