/*
 * Platform LocationListener that forwards each new fix to a GetLocationWorker (variant 0) or a
 * SchoolServicePerformActivity (any other variant). For the worker it records the fix on the
 * worker and in AppStore.lastLocation. It then sets a point from the fix's coordinates and may
 * launch a dispatch coroutine. For the activity it passes the fix on only when it is usable.
 * Provider enable and disable events run the h_2.e check and then the interface's default
 * handlers, the same for both variants.
 */
package app.location.tasks;

import android.location.Location;
import android.location.LocationListener;
import android.os.Build;

import ir.velbezo.app.ui.SchoolServicePerformActivity;
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;

import X7.h_2;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class LocationUpdateListener implements LocationListener {
    public final int variant;
    /**
     * Cast to the receiver type that matches variant; a mismatched pair throws ClassCastException
     * on the first callback.
     */
    public final Object target;

    public LocationUpdateListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        switch (this.variant) {
            case 0:
                h_2.e(location, "location");
                GetLocationWorker getLocationWorker = (GetLocationWorker) this.target;
                getLocationWorker.lastLocation = location;
                StoreProvider.store.getClass();
                AppStore.lastLocation.setValue(getLocationWorker.lastLocation);
                // The fix arrives directly here, not through a result wrapper, so once the h_2.e
                // check has run the point is built from it without a null branch.
                getLocationWorker.lastPoint = new Y8.d_2(location.getLatitude(), location.getLongitude());
                // Dispatch runs only when dispatchEnabled is set. The coroutine gets variant 0
                // when h_2.a holds for schoolName with "School" and 1 when it holds with
                // "Organization". Otherwise nothing is launched.
                if (getLocationWorker.dispatchEnabled) {
                    if (h_2.a(AppStore.schoolName, "School")) {
                        GetLocationWorker.launchTask(getLocationWorker, new LocationDispatchCoroutine(getLocationWorker, location, 0));
                    } else if (h_2.a(AppStore.schoolName, "Organization")) {
                        GetLocationWorker.launchTask(getLocationWorker, new LocationDispatchCoroutine(getLocationWorker, location, 1));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                h_2.e(location, "location");
                LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
                int i = SchoolServicePerformActivity.statusCode;
                SchoolServicePerformActivity schoolServicePerformActivity = (SchoolServicePerformActivity) this.target;
                schoolServicePerformActivity.getClass();
                // On API 33 and later the fix must report isComplete(); below that any non-null
                // fix passes. A rejected fix is dropped with no onLocationMissing call, unlike the
                // LocationResult path.
                if ((Build.VERSION.SDK_INT >= 33 ? location.isComplete() : location != null)) {
                    schoolServicePerformActivity.onLocationUpdate(location);
                    return;
                }
                return;
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
        switch (this.variant) {
            case 0:
                h_2.e(str, "provider");
                // Defers to the LocationListener interface default after the h_2.e check.
                LocationListener.super.onProviderDisabled(str);
                return;
            default:
                h_2.e(str, "provider");
                LocationListener.super.onProviderDisabled(str);
                return;
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
        switch (this.variant) {
            case 0:
                h_2.e(str, "provider");
                LocationListener.super.onProviderEnabled(str);
                return;
            default:
                h_2.e(str, "provider");
                LocationListener.super.onProviderEnabled(str);
                return;
        }
    }
}
