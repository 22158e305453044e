// Shortened name of osmdroid's Marker.OnMarkerClickListener, implemented by the perform screens' map callbacks
// (SchoolCallbacks, OrgLocationCallback): a = onMarkerClick, whose unused MapView parameter R8 dropped; a tap is consumed.
package a9;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public interface d_2 extends Marker.OnMarkerClickListener {
    void a(Marker marker);

    @Override
    default boolean onMarkerClick(Marker marker, MapView mapView) {
        a(marker);
        return true;
    }
}
