// Stand-in for Google measurement's logger (play-services-measurement is not served): A = its warning channel, F = its
// verbose channel (h = log).
package x3;

import android.util.Log;

public final class K_2 {
    public final Channel A = new Channel(Log.WARN);
    public final Channel F = new Channel(Log.VERBOSE);

    /** A log channel: h logs a message. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void h(String message) {
            Log.println(priority, "Measurement", message);
        }
    }
}
