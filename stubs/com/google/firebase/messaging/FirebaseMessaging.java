// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not on the class path; Robolectric has no Play services): getInstance and getToken only, the token being the one the host (tests, start program) installs; c = the context its connectivity receiver uses, c(task, delay) = enqueueTaskWithDelaySeconds.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static volatile String token;

    private FirebaseMessaging() {
    }

    /** Host side: the registration token this device gets from the messaging service; null: none (the service unreachable). */
    public static void install(String registrationToken) {
        token = registrationToken;
    }

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The device's registration token, as a completed task; without one the task fails as on a device without Play services. */
    public Task<String> getToken() {
        String current = token;
        return current != null ? Tasks.forResult(current) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** c: the context its connectivity receiver registers on (MultiReceiver's messaging kinds); none before the host sets it. */
    public android.content.Context c;

    /** c(task, delay): enqueueTaskWithDelaySeconds, a sync task after a delay. */
    public static void c(T4.j task, long delaySeconds) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }
}
