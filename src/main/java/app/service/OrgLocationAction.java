/*
 * A one-argument Kotlin function whose action is chosen by actionId. Id 0 takes its argument as a
 * Boolean, writes it to AppStore.serviceActive and passes it to the activity's updateServiceState.
 * Any other id ignores the argument and starts fused location updates with the activity's callback
 * and request. Every call returns Unit.
 */
package app.service;

import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import app.location.tasks.LocationResultCallback;
import app.onboarding.AppStore;
import app.onboarding.StoreProvider;

import ir.velbezo.app.ui.OrgServicePerformActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrgLocationAction extends Lambda implements Function1 {
    /**
     * 0 selects the service-state branch; any other value selects the location-updates branch.
     */
    public final int actionId;
    public final OrgServicePerformActivity activity;

    public OrgLocationAction(OrgServicePerformActivity orgServicePerformActivity, int n2) {
        super(1);
        this.actionId = n2;
        this.activity = orgServicePerformActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit result = Unit.INSTANCE;
        OrgServicePerformActivity activity = this.activity;
        if (this.actionId != 0) {
            LocationResultCallback callback = activity.locationCallback;
            // Without a callback no updates are requested; when one is set, fusedLocationClient
            // and locationRequest must already be set or the Kotlin runtime throws.
            if (callback != null) {
                com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient = activity.fusedLocationClient;
                if (fusedLocationClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                }

                LocationRequest request = activity.locationRequest;
                if (request == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationRequest");
                }

                // Looper.myLooper() gives the calling thread's looper, so updates are delivered on
                // the thread that invoked this function.
                Looper looper = Looper.myLooper();
                fusedLocationClient.requestLocationUpdates(request, callback, looper);
            }
        } else {
            Boolean active = (Boolean)object;
            // A null argument leaves the store and the activity state unchanged.
            if (active != null) {
                boolean booleanValue = active;
                StoreProvider.store.getClass();
                // The store is written before the UI is updated, so anything reading serviceActive
                // during updateServiceState already sees the new value.
                AppStore.serviceActive.m(active);
                activity.updateServiceState(booleanValue);
            }
        }
        return result;
    }
}
