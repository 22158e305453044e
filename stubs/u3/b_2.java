// Shortened name of play-services-location's LocationCallback: a = onLocationResult.
package u3;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public abstract class b_2 extends LocationCallback {
    public abstract void a(LocationResult result);

    @Override
    public final void onLocationResult(LocationResult result) {
        a(result);
    }
}
