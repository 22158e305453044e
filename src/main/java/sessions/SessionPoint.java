package sessions;

import org.osmdroid.util.GeoPoint;

/** A point of the route the perform screen draws (showSessions): the start point, the end point, a student's stop. */
public class SessionPoint extends GeoPoint {
    public SessionPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
