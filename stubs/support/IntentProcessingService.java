// Stands for firebase-messaging's EnhancedIntentService, which the project keeps off the class path (Firebase messaging
// is a host stand-in: stubs/com/google/firebase/messaging/FirebaseMessaging, in that library's package), as its intent
// step (app.async.TaskRunnable kind 2) calls it: processIntent = handleIntent.
package support;

import android.content.Intent;

public abstract class IntentProcessingService {
    public abstract void processIntent(Intent intent);
}
