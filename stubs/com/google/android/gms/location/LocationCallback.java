// Stand-in for play-services-location's com.google.android.gms.location.LocationCallback (play-services-location
// is not in the offline repository): receives the fused provider's fixes.
package com.google.android.gms.location;

public abstract class LocationCallback {
    /** Called with each batch of fixes; as in the library, the base ignores them. */
    public void onLocationResult(LocationResult result) {
    }
}
