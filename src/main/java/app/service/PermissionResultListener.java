/*
 * Handles Dexter's answer to one location permission request for OrgServicePerformActivity. Kind 0
 * serves one request and any other kind serves another, and only the granted path really differs
 * between them. On grant it re-checks a location permission, refreshes gpsEnabled from the
 * location manager and starts location updates when the q0_2.i check and GPS both pass, falling
 * back to the location dialog in most other cases. A permanent denial also opens that dialog, and
 * a due rationale just lets the request continue.
 */
package app.service;

import android.content.Context;
import android.os.Build;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import androidx.core.content.ContextCompat;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements PermissionListener {
    public final int kind;
    public final OrgServicePerformActivity activity;

    public PermissionResultListener(OrgServicePerformActivity orgServicePerformActivity, int i) {
        this.kind = i;
        this.activity = orgServicePerformActivity;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        int i = this.kind;
        OrgServicePerformActivity orgServicePerformActivity = this.activity;
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "response");
        switch (i) {
            case 0:
                if (permissionDeniedResponse.isPermanentlyDenied()) {
                    int i2 = OrgServicePerformActivity.REQUEST_CODE;
                    orgServicePerformActivity.showLocationDialog();
                    return;
                }
                return;
            default:
                if (permissionDeniedResponse.isPermanentlyDenied()) {
                    // The default kind reads StoreProvider.INSTANCE first, then acts exactly as
                    // kind 0.
                    StoreProvider.INSTANCE.getClass();
                    int i3 = OrgServicePerformActivity.REQUEST_CODE;
                    orgServicePerformActivity.showLocationDialog();
                    return;
                }
                return;
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        switch (this.kind) {
            case 0:
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                // A result of -1 (PERMISSION_DENIED) for fine location, the one requested, sends the
                // user straight to the location dialog.
                if (ContextCompat.checkSelfPermission(orgServicePerformActivity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    // gpsEnabled is refreshed before the test so the flag checked just below
                    // matches the GPS provider's state now rather than an earlier reading.
                    orgServicePerformActivity.gpsEnabled = orgServicePerformActivity.getLocationManager().isProviderEnabled("gps");
                    Context applicationContext = orgServicePerformActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Below API 29 only fine location is passed to q0_2.i; from 29 on, background
                    // location is passed as well. Example: on API 28 with the q0_2.i check passing
                    // and GPS on, updates start and updateServiceState gets
                    // AppStore.defaultState's value; with GPS off, the dialog opens instead.
                    if ((Build.VERSION.SDK_INT < 29 ? androidx.datastore.preferences.protobuf.q0_2.i(applicationContext, "android.permission.ACCESS_FINE_LOCATION") : androidx.datastore.preferences.protobuf.q0_2.i(applicationContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) && orgServicePerformActivity.gpsEnabled) {
                        orgServicePerformActivity.startLocationUpdates();
                        StoreProvider.INSTANCE.getClass();
                        // The state value is cast to Boolean, so a non-Boolean value stored there
                        // throws ClassCastException.
                        orgServicePerformActivity.updateServiceState((Boolean) AppStore.defaultState.getValue());
                        return;
                    }
                    orgServicePerformActivity.showLocationDialog();
                    return;
                }
                orgServicePerformActivity.showLocationDialog();
                return;
            default:
                OrgServicePerformActivity orgServicePerformActivity2 = this.activity;
                // The default kind checks background location here instead of fine location.
                if (ContextCompat.checkSelfPermission(orgServicePerformActivity2.getApplicationContext(), "android.permission.ACCESS_BACKGROUND_LOCATION") != -1) {
                    orgServicePerformActivity2.gpsEnabled = orgServicePerformActivity2.getLocationManager().isProviderEnabled("gps");
                    Context applicationContext2 = orgServicePerformActivity2.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    if ((Build.VERSION.SDK_INT < 29 ? androidx.datastore.preferences.protobuf.q0_2.i(applicationContext2, "android.permission.ACCESS_FINE_LOCATION") : androidx.datastore.preferences.protobuf.q0_2.i(applicationContext2, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) && orgServicePerformActivity2.gpsEnabled) {
                        // On success this kind starts updates but, unlike kind 0, does not call
                        // updateServiceState.
                        orgServicePerformActivity2.startLocationUpdates();
                        StoreProvider.INSTANCE.getClass();
                        return;
                    }
                    StoreProvider.INSTANCE.getClass();
                    orgServicePerformActivity2.showLocationDialog();
                    return;
                }
                // Background location not granted: no dialog is shown here; updates start only if
                // the q0_2.i check and GPS pass, and updateServiceState runs in either case.
                StoreProvider.INSTANCE.getClass();
                orgServicePerformActivity2.gpsEnabled = orgServicePerformActivity2.getLocationManager().isProviderEnabled("gps");
                Context applicationContext3 = orgServicePerformActivity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                if ((Build.VERSION.SDK_INT < 29 ? androidx.datastore.preferences.protobuf.q0_2.i(applicationContext3, "android.permission.ACCESS_FINE_LOCATION") : androidx.datastore.preferences.protobuf.q0_2.i(applicationContext3, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) && orgServicePerformActivity2.gpsEnabled) {
                    orgServicePerformActivity2.startLocationUpdates();
                }
                // AppStore.defaultState is read after the INSTANCE access at the top of this
                // branch, with the same Boolean cast as kind 0.
                orgServicePerformActivity2.updateServiceState((Boolean) AppStore.defaultState.getValue());
                return;
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Both kinds call continuePermissionRequest on the token at once, so no rationale UI is
        // shown; a null token throws first.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(permissionToken, "token");
                permissionToken.continuePermissionRequest();
                return;
            default:
                Intrinsics.checkNotNullParameter(permissionToken, "token");
                permissionToken.continuePermissionRequest();
                return;
        }
    }
}
