/*
 * Reacts to the outcome of a Dexter single-permission request for SchoolServicePerformActivity,
 * with type choosing one of two variants that differ only on the granted path. On denial, both
 * variants call onLocationUnavailable only when the denial is permanent; a temporary denial does
 * nothing. On grant, each variant checks a permission, stores whether the GPS provider is on into
 * the activity's gpsEnabled field, and then calls onLocationReady or onLocationUnavailable. On
 * some paths applyServiceState with AppStore's default state follows. The rationale callback
 * always continues the request.
 */
package app.service;

import android.content.Context;
import android.os.Build;

import androidx.datastore.preferences.protobuf.q0_2;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.velbezo.app.ui.SchoolServicePerformActivity;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import X7.Intrinsics;

public final class SchoolPermissionListener implements PermissionListener {
    /**
     * 0 selects the fine-location variant; any other value selects the background-location
     * variant.
     */
    public final int type;
    public final SchoolServicePerformActivity activity;

    public SchoolPermissionListener(SchoolServicePerformActivity schoolServicePerformActivity, int i) {
        this.type = i;
        this.activity = schoolServicePerformActivity;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        SchoolServicePerformActivity schoolServicePerformActivity = this.activity;
        int type = this.type;
        Intrinsics.checkNotNullParameter(response, "response");
        switch (type) {
            case 0:
                // isPermanentlyDenied is true when the user chose not to be asked again. Only then
                // is the screen told that location is unavailable.
                if (response.isPermanentlyDenied()) {
                    int initFlag = SchoolServicePerformActivity.initFlag;
                    schoolServicePerformActivity.onLocationUnavailable();
                    return;
                }
                return;
            default:
                if (response.isPermanentlyDenied()) {
                    StoreProvider.schoolServiceStore.getClass();
                    int initFlag = SchoolServicePerformActivity.initFlag;
                    schoolServicePerformActivity.onLocationUnavailable();
                    return;
                }
                return;
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        int type = this.type;
        SchoolServicePerformActivity schoolServicePerformActivity = this.activity;
        switch (type) {
            case 0:
                // If J.c_2.a returns -1 for fine location, the screen goes straight to
                // onLocationUnavailable without reading the GPS state.
                if (J.c_2.a(schoolServicePerformActivity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    schoolServicePerformActivity.gpsEnabled = schoolServicePerformActivity.getLocationManager().isProviderEnabled("gps");
                    Context applicationContext = schoolServicePerformActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // ACCESS_BACKGROUND_LOCATION exists from API 29, so from that version q0_2.i
                    // gets both fine and background location, and below it only fine location.
                    boolean hasLocationPermission = Build.VERSION.SDK_INT < 29
                            ? q0_2.i(applicationContext, "android.permission.ACCESS_FINE_LOCATION")
                            : q0_2.i(applicationContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
                    // Both the q0_2.i result and gpsEnabled must be true. For example, on API 28
                    // with fine location granted but GPS off, gpsEnabled is false and
                    // onLocationUnavailable runs.
                    if (hasLocationPermission && schoolServicePerformActivity.gpsEnabled) {
                        schoolServicePerformActivity.onLocationReady();
                        StoreProvider.schoolServiceStore.getClass();
                        // In this variant applyServiceState runs only on the ready path, after
                        // onLocationReady. The cast fails if defaultState holds something other
                        // than a Boolean.
                        schoolServicePerformActivity.applyServiceState((Boolean) AppStore.defaultState.getValue());
                        return;
                    }
                    schoolServicePerformActivity.onLocationUnavailable();
                    return;
                }
                schoolServicePerformActivity.onLocationUnavailable();
                return;
            default:
                // Background-location variant: the -1 check here is on ACCESS_BACKGROUND_LOCATION.
                if (J.c_2.a(schoolServicePerformActivity.getApplicationContext(), "android.permission.ACCESS_BACKGROUND_LOCATION") != -1) {
                    schoolServicePerformActivity.gpsEnabled = schoolServicePerformActivity.getLocationManager().isProviderEnabled("gps");
                    Context applicationContext = schoolServicePerformActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    boolean hasLocationPermission = Build.VERSION.SDK_INT < 29
                            ? q0_2.i(applicationContext, "android.permission.ACCESS_FINE_LOCATION")
                            : q0_2.i(applicationContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
                    if (!hasLocationPermission || !schoolServicePerformActivity.gpsEnabled) {
                        StoreProvider.schoolServiceStore.getClass();
                        schoolServicePerformActivity.onLocationUnavailable();
                        return;
                    }
                    // Unlike the fine-location variant, this ready path does not call
                    // applyServiceState.
                    schoolServicePerformActivity.onLocationReady();
                    StoreProvider.schoolServiceStore.getClass();
                    return;
                }
                // When the background check returns -1, GPS and permissions are still read.
                // onLocationReady runs only if both pass, and applyServiceState runs either way.
                StoreProvider.schoolServiceStore.getClass();
                schoolServicePerformActivity.gpsEnabled = schoolServicePerformActivity.getLocationManager().isProviderEnabled("gps");
                Context applicationContext = schoolServicePerformActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                boolean hasLocationPermission = Build.VERSION.SDK_INT < 29
                        ? q0_2.i(applicationContext, "android.permission.ACCESS_FINE_LOCATION")
                        : q0_2.i(applicationContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
                if (hasLocationPermission && schoolServicePerformActivity.gpsEnabled) {
                    schoolServicePerformActivity.onLocationReady();
                }
                schoolServicePerformActivity.applyServiceState((Boolean) AppStore.defaultState.getValue());
                return;
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        switch (this.type) {
            case 0:
                // continuePermissionRequest lets Dexter go on to the system prompt without an
                // in-app rationale; both variants behave the same here.
                Intrinsics.checkNotNullParameter(token, "token");
                token.continuePermissionRequest();
                return;
            default:
                Intrinsics.checkNotNullParameter(token, "token");
                token.continuePermissionRequest();
                return;
        }
    }
}
