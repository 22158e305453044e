// Stand-in for Google measurement's core (play-services-measurement is not served), with the members TaggedDelegate's
// measurement kinds call: the app id, the logger, whether collection is on, the session tracker.
package app.measurement;

public final class MeasurementCore {
    public String appId;
    public final MeasurementLogger logger = new MeasurementLogger();
    private final SessionTracker tracker = new SessionTracker();

    /** Throws while the logger was not created (the core's component check). */
    public static void ensureInitialized(MeasurementLogger logger) {
        MeasurementService.checkInitialized(logger);
    }

    public boolean isEnabled() {
        return true;
    }

    public SessionTracker sessionTracker() {
        return tracker;
    }

    /** The session tracker: resetSession starts the engagement count of a new session. */
    public static final class SessionTracker {
        public long startedAt;

        public void resetSession() {
            startedAt = android.os.SystemClock.elapsedRealtime();
        }
    }
}
