/*
 * Passes each platform location fix to the activity's onLocationUpdate. On API 33 and later a fix
 * is passed on only when Location.isComplete() returns true. On earlier versions every fix is
 * passed on.
 */
package app.service;

import android.location.Location;
import android.location.LocationListener;
import android.os.Build;

import ir.velbezo.app.ui.OrgServicePerformActivity;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class OrgLocationListener implements LocationListener {
    public final OrgServicePerformActivity activity;

    public OrgLocationListener(OrgServicePerformActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        
        LocalTime lt = LocalTime.now();
        String time = lt.format(DateTimeFormatter.ofPattern("HH:mm"));
        boolean accurateEnough = true;
        
        int i = Build.VERSION.SDK_INT;
        // Location.isComplete() is public only from API 33, so on earlier versions accurateEnough
        // stays true.
        if (i >= 33) {
            accurateEnough = location.isComplete();
        }
        
        if (accurateEnough) {
            activity.onLocationUpdate(location);
        }
    }
}
