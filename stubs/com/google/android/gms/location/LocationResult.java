// Stand-in for play-services-location's com.google.android.gms.location.LocationResult (play-services-location
// is not in the offline repository): the fixes one location callback delivers, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations == null ? Collections.<Location>emptyList() : Collections.unmodifiableList(locations));
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** The newest fix, or null when there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
