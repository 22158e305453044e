// Shortened name of osmdroid's GeoPoint as the school perform screen builds it: s = latitude, r = longitude.
package Y8;

import org.osmdroid.util.GeoPoint;

public class d_2 extends GeoPoint {
    public final double s;
    public final double r;

    public d_2(double latitude, double longitude) {
        super(latitude, longitude);
        this.s = latitude;
        this.r = longitude;
    }
}
