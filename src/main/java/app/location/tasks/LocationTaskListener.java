/*
 * Listens to a Play services location Task on behalf of a GetLocationWorker. onComplete stores a
 * successful, non-null result in the worker's lastLocation and publishes it to
 * AppStore.lastLocation; any other outcome calls onLocationUnavailable. onFailure depends on mode:
 * mode 0 falls back to GPS updates through the worker's locationListener, and any other mode calls
 * onLocationUnavailable.
 */
package app.location.tasks;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.onboarding.AppStore;
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTaskListener implements OnCompleteListener, OnFailureListener {
    public final GetLocationWorker worker;
    public final int mode;
    public LocationTaskListener(GetLocationWorker worker, int mode) {
        super();
        this.mode = mode;
        this.worker = worker;
    }
    @Override
    public void onComplete(Task task) {
        GetLocationWorker owner = worker;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A successful task can still carry a null result; that case is treated as unavailable and
        // is not stored.
        if (task.isSuccessful() && task.getResult() != null) {
            owner.lastLocation = (Location) task.getResult();
            AppStore.lastLocation.setValue(owner.lastLocation);
        } else {
            owner.onLocationUnavailable();
        }
    }
    @Override
    public void onFailure(Exception exception) {
        switch (mode) {
            case 0:
                GetLocationWorker owner = worker;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LocationUpdateListener listener = owner.locationListener;
                // Without a listener the fallback is skipped, and mode 0 then does nothing
                // further.
                if (listener != null) {
                    // Fall back to GPS updates from the LocationManager
                    LocationManager manager = owner.getLocationManager();
                    Looper looper = Looper.myLooper();
                    // A minimum distance of 0.0f asks for updates however little the device moves,
                    // at the worker's updateInterval, delivered on the current thread's Looper.
                    manager.requestLocationUpdates("gps", owner.updateInterval, 0.0f, listener, looper);
                }

                return;
            default:
                owner = worker;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onLocationUnavailable();
        }
    }
}
