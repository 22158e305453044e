package remote.dto.models;

/**
 * The organisation service that OrgServicePerformActivity performs: ServiceFetcher publishes it in
 * ServiceTimerViewModel.serviceState before it opens the screen. Only what the built files read so
 * far (BackCallbackDispatcher kind 3); the screen's other files add the rest (start time, stations ...).
 */
public final class OrgInfo {
    /** When the service ends, "H:mm" (e.g. "07:30"); until then a running service keeps the screen on back. */
    public final String endTime;

    public OrgInfo(String endTime) {
        this.endTime = endTime;
    }
}
