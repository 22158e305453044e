package ir.velbezo.app.utils.alarmManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ir.velbezo.app.R;

/**
 * A service reminder ringing: the alarm ServicesListCollector set 20 minutes before a service shows its title
 * ("Alarm_title") and text ("Alarm_message") as a notification. Turning the reminder setting off cancels the alarm
 * (CheckedChangeListener).
 */
public final class AlarmReceiver extends BroadcastReceiver {
    static final String CHANNEL_ID = "service_reminder_channel";
    static final int NOTIFICATION_ID = 2001;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "یادآور سرویس", NotificationManager.IMPORTANCE_HIGH));
        }
        String message = intent.getStringExtra("Alarm_message");
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(intent.getStringExtra("Alarm_title"))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build());
    }
}
