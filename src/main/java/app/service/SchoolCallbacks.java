/*
 * Implements four callback interfaces for SchoolServicePerformActivity. The kind value picks
 * variants in the two methods that have them. a reacts to a marker with a non-empty title by
 * opening its info window and launching one of three coroutine bodies on the activity's lifecycle
 * scope. g stores and shows a finished location fix or asks for a new one, and j rechecks storage
 * access after an activity result. t reacts to a failure either by requesting platform GPS updates
 * or by asking again for the current location.
 */
package app.service;

import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import app.location.tasks.LocationUpdateListener;

import ir.velbezo.app.ui.SchoolServicePerformActivity;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.views.overlay.Marker;

public final class SchoolCallbacks implements f.b_2, a9.d_2, C3.e_2, C3.d_2 {
    /**
     * In a, 1 and 2 pick their own coroutine and any other value picks the third. In t, 4 requests
     * GPS updates and any other value retries; g and j ignore kind.
     */
    public final int kind;
    public final SchoolServicePerformActivity activity;
    
    public SchoolCallbacks(SchoolServicePerformActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public void a(final Marker cacheData) {
        SchoolServicePerformActivity activity = this.activity;
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final String c2 = cacheData.getTitle();
                // A marker with a null or empty title does nothing: no info window, no coroutine.
                if (c2 != null && c2.length() > 0) {
                    // The info window is opened before the coroutine is launched, so it is already
                    // visible when that work starts.
                    cacheData.showInfoWindow();
                    h8.F_2.r(androidx.lifecycle.T_2.f(activity), h8.N_2.c, null, new DelayedUiPostSchoolAlt(activity, cacheData, null), 2);
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final String c4 = cacheData.getTitle();
                if (c4 != null && c4.length() > 0) {
                    cacheData.showInfoWindow();
                    h8.F_2.r(androidx.lifecycle.T_2.f(activity), h8.N_2.c, null, new DelayedUiPostSchool(activity, cacheData, null), 2);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final String c6 = cacheData.getTitle();
                if (c6 != null && c6.length() > 0) {
                    cacheData.showInfoWindow();
                    h8.F_2.r(androidx.lifecycle.T_2.f(activity), h8.N_2.c, null, new SchoolServiceDelayedPost(activity, cacheData, null), 2);
                    return;
                }
                return;
            }
        }
    }
    
    @Override
    public void g(final com.google.android.gms.tasks.Task task) {
        SchoolServicePerformActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task or a null result calls requestCurrentLocation instead, so no stale value
        // is stored on failure.
        if (task.isSuccessful() && task.getResult() != null) {
            // lastLocation is assigned before onLocationReceived is called, so the field and the
            // argument hold the same fix.
            activity.lastLocation = (Location)task.getResult();
            LocalTime now = LocalTime.now();
            String timeFormat = now.format(DateTimeFormatter.ofPattern("HH:mm"));
            Location currentLocation = activity.lastLocation;
            activity.onLocationReceived(currentLocation);
            Location location = (Location)task.getResult();
            double lat2 = location.getLatitude();
            Location location2 = (Location)task.getResult();
            double lng2 = location2.getLongitude();
            // Two separate points are built from the same coordinates. One is kept as
            // currentGeoPoint, which SchoolActionListener's recentre click reads, and the other is
            // passed to centerMap, so the two objects are not shared.
            Y8.d_2 currentPoint = new Y8.d_2(lat2, lng2);
            activity.currentGeoPoint = currentPoint;
            Y8.d_2 centerPoint = new Y8.d_2(lat2, lng2);
            activity.centerMap(centerPoint);
        } else {
            activity.requestCurrentLocation();
        }
    }
    
    @Override
    public void j(Object permissionResult) {
        androidx.activity.result.ActivityResult permissionResult2 = (androidx.activity.result.ActivityResult)permissionResult;
        SchoolServicePerformActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(permissionResult2, "it");

        // From API 30, storage access is checked with isExternalStorageManager; below that, the
        // two runtime permissions are checked.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager() && !activity.storagePermissionRequested) {
                activity.requestStoragePermission();
            }
        } else {
            String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            int write = J.c_2.a(activity, permission);
            permission = "android.permission.READ_EXTERNAL_STORAGE";
            int read = J.c_2.a(activity, permission);
            // && binds tighter than ||, so a non-zero read result always requests again, while a
            // non-zero write result requests only while storagePermissionRequested is false.
            // Example: read 0, write non-zero and the flag true gives no request.
            if (read != 0 || write != 0 && !activity.storagePermissionRequested) {
                activity.requestStoragePermission();
            }
        }
    }
    
    @Override
    public void t(Exception e) {
        SchoolServicePerformActivity activity = this.activity;
        switch (this.kind) {
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kind 4 falls back to the platform GPS provider and does nothing when no listener
                // has been set.
                final android.location.LocationListener locationListener = activity.locationListener;
                if (locationListener != null) {
                    LocationManager locationManager = activity.getLocationManager();
                    Looper myLooper = Looper.myLooper();
                    // The activity's interval is used with a minimum distance of 0, so updates are
                    // not filtered by movement, and they arrive on the current thread's looper.
                    locationManager.requestLocationUpdates("gps", activity.locationUpdateInterval, 0.0f, locationListener, myLooper);
                    return;
                }

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any other kind handles the failure by asking for the current location again.
                activity.requestCurrentLocation();
            }
        }
    }
}
