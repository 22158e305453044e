package app.onboarding;

import org.osmdroid.views.MapView;

/**
 * Adds nothing to the base overlay; the map view goes straight to its constructor.
 */
public final class MapOverlay extends b9.a {

    public MapOverlay(MapView view) {
        super(view);
    }
}
