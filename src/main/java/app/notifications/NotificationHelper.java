package app.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.onboarding.AppStore;
import ir.velbezo.app.R;

/**
 * The running service's notice in the foreground channel (AppStore.foregroundChannelId): shown while a
 * service is followed (GetLocationWorker), taken down while it is dismissed (AppStore.dismissed: the worker sets it as
 * the service ends; ClearFlagHandler clears it and shows the notice as the service is followed).
 */
public final class NotificationHelper {
    /** The notice's id (the logout notice is 1001). */
    public static final int ID = 1002;
    private static Context appContext;

    private NotificationHelper() {
    }

    /** The app of [context] shows the notice on each update (the tracking worker's start; ClearFlagHandler then shows it). */
    public static void attach(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Shows the notice again, or takes it down while it is dismissed; nothing before attach. */
    public static void update() {
        Context context = appContext;
        if (context == null) {
            return;
        }
        NotificationManager manager = AppStore.notificationManager != null ? AppStore.notificationManager
                : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (AppStore.dismissed) {
            manager.cancel(ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(AppStore.foregroundChannelId,
                    "سرویس در حال انجام", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(context, AppStore.foregroundChannelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("سرویس در حال انجام است")
                .setOngoing(true)
                .build();
        manager.notify(ID, notification);
    }
}
