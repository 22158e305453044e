/*
 * Routes LocationResult updates to one of three receivers chosen by variant: 0 for a
 * GetLocationWorker, 1 for OrgServicePerformActivity, anything else for
 * SchoolServicePerformActivity. For the worker it stores the latest fix on the worker and in
 * AppStore.lastLocation. It also keeps a point built from that fix's latitude and longitude. When
 * dispatch is enabled, it launches a coroutine whose variant depends on AppStore.schoolName. For
 * the activities it hands over the latest fix when it passes a usability test, and otherwise
 * reports the location as missing.
 */
package app.location.tasks;

import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.LocationResult;

import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;

import u3.b_2;
import X7.h_2;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class LocationResultCallback extends b_2 {
    public final int variant;
    /**
     * Cast in a() to the receiver type that matches variant; a mismatched pair throws
     * ClassCastException on the first result.
     */
    public final Object target;

    public LocationResultCallback(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // u3.b_2
    public final void a(LocationResult locationResult) {
        switch (this.variant) {
            case 0:
                h_2.e(locationResult, "locationResult");
                Location lastLocation = locationResult.getLastLocation();
                GetLocationWorker getLocationWorker = (GetLocationWorker) this.target;
                getLocationWorker.lastLocation = lastLocation;
                // getClass() on the store throws NullPointerException if StoreProvider.store is
                // null, before AppStore is touched.
                StoreProvider.store.getClass();
                AppStore.lastLocation.setValue(getLocationWorker.lastLocation);
                locationResult.getLastLocation();
                Location latest = locationResult.getLastLocation();
                // Latitude and longitude are read from separate lookups of the last location.
                Y8.d_2 geoPoint = null;
                // Without a last location the point stays null. lastPoint is then cleared rather
                // than left at the previous fix.
                if (latest != null) {
                    double latitude = latest.getLatitude();
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        geoPoint = new Y8.d_2(latitude, location.getLongitude());
                    }
                }
                getLocationWorker.lastPoint = geoPoint;
                // Nothing is dispatched unless dispatchEnabled is set. The coroutine variant is 0
                // when h_2.a holds for schoolName with "School" and 1 when it holds with
                // "Organization". Any other outcome launches nothing.
                if (getLocationWorker.dispatchEnabled) {
                    if (h_2.a(AppStore.schoolName, "School")) {
                        GetLocationWorker.launchTask(getLocationWorker, new LocationResultDispatchCoroutine(getLocationWorker, locationResult, 0));
                        break;
                    } else if (h_2.a(AppStore.schoolName, "Organization")) {
                        GetLocationWorker.launchTask(getLocationWorker, new LocationResultDispatchCoroutine(getLocationWorker, locationResult, 1));
                        break;
                    }
                }
                break;
            case 1:
                h_2.e(locationResult, "locationResult");
                LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
                int i = OrgServicePerformActivity.statusCode;
                OrgServicePerformActivity orgServicePerformActivity = (OrgServicePerformActivity) this.target;
                orgServicePerformActivity.getClass();
                // On API 33 and later a fix counts only when it is non-null and isComplete()
                // returns true; on older versions non-null is enough. Example: a non-null but
                // incomplete fix on API 34 goes to onLocationMissing, while the same fix on API 30
                // goes to onLocationUpdate.
                if (Build.VERSION.SDK_INT >= 33 ? (locationResult.getLastLocation() == null || !locationResult.getLastLocation().isComplete()) ? false : true : locationResult.getLastLocation() != null) {
                    orgServicePerformActivity.onLocationUpdate(locationResult.getLastLocation());
                    break;
                } else {
                    orgServicePerformActivity.onLocationMissing();
                    break;
                }
            default:
                h_2.e(locationResult, "locationResult");
                LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
                int i2 = SchoolServicePerformActivity.statusCode;
                SchoolServicePerformActivity schoolServicePerformActivity = (SchoolServicePerformActivity) this.target;
                schoolServicePerformActivity.getClass();
                // Same usability test as the organization branch, applied to the school activity,
                // which also gets onLocationMissing when it fails.
                if (Build.VERSION.SDK_INT >= 33 ? (locationResult.getLastLocation() == null || !locationResult.getLastLocation().isComplete()) ? false : true : locationResult.getLastLocation() != null) {
                    schoolServicePerformActivity.onLocationUpdate(locationResult.getLastLocation());
                    break;
                } else {
                    schoolServicePerformActivity.onLocationMissing();
                    break;
                }
        }
    }
}
