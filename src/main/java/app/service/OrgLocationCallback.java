/*
 * Bundles the callbacks OrgServicePerformActivity needs into one class, and mode chooses a branch
 * where a method has several. a(Marker) handles a map marker, g(Task) takes a location task's
 * result, j(Object) takes an activity result and rechecks storage access, and t(Exception) picks a
 * fallback on failure. It keeps no state besides mode and the activity, and does all its work
 * through the activity's fields and methods.
 */
package app.service;

import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import ir.velbezo.app.ui.OrgServicePerformActivity;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.osmdroid.views.overlay.Marker;

public final class OrgLocationCallback implements f.b_2, C3.e_2, C3.d_2, a9.d_2 {

    /**
     * Only a (4, 5 or other) and t (1 or other) read it; g and j behave the same for every mode.
     */
    public final int mode;

    public final OrgServicePerformActivity activity;

    public OrgLocationCallback(OrgServicePerformActivity orgServicePerformActivity, int mode) {
        this.mode = mode;
        this.activity = orgServicePerformActivity;
    }

    @Override
    public final void a(Marker event) {
        OrgServicePerformActivity orgServicePerformActivity = this.activity;
        switch (this.mode) {
            case 4:
                int requestCode = OrgServicePerformActivity.REQUEST_CODE;
                X7.h_2.e(orgServicePerformActivity, "this$0");
                String str = event.getTitle();
                // A marker with a null or empty title is skipped: no info window opens and no task
                // is created.
                if (str != null && str.length() > 0) {
                    event.showInfoWindow();
                    // The modes differ only in the task built from activity and marker: 4 uses
                    // OrgDelayedRunTask, 5 uses OrgServiceDelayedRefresh, and any other mode uses
                    // OrgServiceDelayedUpdate.
                    h8.F_2.r(androidx.lifecycle.T_2.f(orgServicePerformActivity), h8.N_2.c, null, new OrgDelayedRunTask(orgServicePerformActivity, event, null), 2);
                    break;
                }
                break;
            case 5:
                int requestCode2 = OrgServicePerformActivity.REQUEST_CODE;
                X7.h_2.e(orgServicePerformActivity, "this$0");
                String str2 = event.getTitle();
                if (str2 != null && str2.length() > 0) {
                    event.showInfoWindow();
                    h8.F_2.r(androidx.lifecycle.T_2.f(orgServicePerformActivity), h8.N_2.c, null, new OrgServiceDelayedRefresh(orgServicePerformActivity, event, null), 2);
                    break;
                }
                break;
            default:
                int requestCode3 = OrgServicePerformActivity.REQUEST_CODE;
                X7.h_2.e(orgServicePerformActivity, "this$0");
                String str3 = event.getTitle();
                if (str3 != null && str3.length() > 0) {
                    event.showInfoWindow();
                    h8.F_2.r(androidx.lifecycle.T_2.f(orgServicePerformActivity), h8.N_2.c, null, new OrgServiceDelayedUpdate(orgServicePerformActivity, event, null), 2);
                    break;
                }
                break;
        }
    }

    @Override
    public final void g(com.google.android.gms.tasks.Task task) {
        int requestCode = OrgServicePerformActivity.REQUEST_CODE;
        OrgServicePerformActivity orgServicePerformActivity = this.activity;
        X7.h_2.e(orgServicePerformActivity, "this$0");
        X7.h_2.e(task, "task");
        // isSuccessful is tested before getResult, so a failed task never reaches getResult; a
        // successful task with a null result also falls through to requestCurrentLocation.
        if (task.isSuccessful() && task.getResult() != null) {
            orgServicePerformActivity.lastLocation = (Location) task.getResult();
            LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
            // lastLocation is stored before onLocationUpdate runs, so the field already holds the
            // new fix during that call.
            orgServicePerformActivity.onLocationUpdate(orgServicePerformActivity.lastLocation);
            orgServicePerformActivity.myLocation = new Y8.d_2(((Location) task.getResult()).getLatitude(), ((Location) task.getResult()).getLongitude());
            orgServicePerformActivity.showLocation(new Y8.d_2(((Location) task.getResult()).getLatitude(), ((Location) task.getResult()).getLongitude()));
            return;
        }
        orgServicePerformActivity.requestCurrentLocation();
    }

    @Override
    public final void j(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int requestCode = OrgServicePerformActivity.REQUEST_CODE;
        OrgServicePerformActivity orgServicePerformActivity = this.activity;
        X7.h_2.e(orgServicePerformActivity, "this$0");
        X7.h_2.e(result, "it");
        // Environment.isExternalStorageManager exists only from API level 30; on those versions a
        // request is made only while access is missing and storagePermissionRequested is false.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager() && !orgServicePerformActivity.storagePermissionRequested) {
                orgServicePerformActivity.requestStoragePermission();
                return;
            }
            return;
        }
        int writePermission = J.c_2.a(orgServicePerformActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
        // Below 30 the read check ignores storagePermissionRequested: a non-zero read result
        // always requests, while a non-zero write result requests only if the flag is false. For
        // example, read 0, write non-zero and flag true makes no request.
        if (J.c_2.a(orgServicePerformActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0 || (writePermission != 0 && !orgServicePerformActivity.storagePermissionRequested)) {
            orgServicePerformActivity.requestStoragePermission();
        }
    }

    @Override
    public final void t(Exception exc) {
        OrgServicePerformActivity orgServicePerformActivity = this.activity;
        switch (this.mode) {
            case 1:
                int requestCode = OrgServicePerformActivity.REQUEST_CODE;
                X7.h_2.e(orgServicePerformActivity, "this$0");
                android.location.LocationListener orgLocationListener = orgServicePerformActivity.locationListener;
                // With no listener nothing happens; otherwise gps updates are asked for every
                // locationInterval with a minimum distance of 0, delivered on this thread's
                // Looper.
                if (orgLocationListener != null) {
                    LocationManager locationManager = orgServicePerformActivity.getLocationManager();
                    Looper looper = Looper.myLooper();
                    locationManager.requestLocationUpdates("gps", orgServicePerformActivity.locationInterval, 0.0f, orgLocationListener, looper);
                    return;
                }
                return;
            default:
                int requestCode2 = OrgServicePerformActivity.REQUEST_CODE;
                X7.h_2.e(orgServicePerformActivity, "this$0");
                orgServicePerformActivity.requestCurrentLocation();
                return;
        }
    }
}
