// Stand-in for play-services-location's callback holder (the ListenerHolder's listener, internal there): onResult hands
// the result to the callback.
package location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackHolder {
    public final LocationCallback callback;

    public LocationCallbackHolder(LocationCallback callback) {
        this.callback = callback;
    }

    public void onResult(LocationResult result) {
        callback.onLocationResult(result);
    }
}
