// Stand-in for firebase-iid's FirebaseInstanceId (com.google.firebase:firebase-iid is not served): j = its token store,
// e = enqueueTaskWithDelaySeconds (a sync task after a delay).
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Looper;

public final class FirebaseInstanceId {
    public static final com.google.android.gms.internal.measurement.M1_2 j = new com.google.android.gms.internal.measurement.M1_2();

    private FirebaseInstanceId() {
    }

    public static void e(Runnable task, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }
}
