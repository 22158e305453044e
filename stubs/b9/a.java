// Shortened name of osmdroid's RotationGestureOverlay (org.osmdroid.views.overlay.gestures, the first osmdroid overlay
// sub-package in R8's order after org.osmdroid.views.overlay = a9), extended by app.onboarding.MapOverlay.
package b9;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay;

public class a extends RotationGestureOverlay {
    public a(MapView mapView) {
        super(mapView);
    }
}
