package sessions;

/**
 * A student's stop on the perform screen's map (SchoolServicePerformActivity.sessionItems): its point
 * and its label, the student's display name (ClickDispatcher kind 1 routes to the selected student's stop).
 */
public class ServiceSession extends SessionPoint {
    public final String label;

    public ServiceSession(double latitude, double longitude, String label) {
        super(latitude, longitude);
        this.label = label;
    }
}
