/*
 * Static helpers that each wrap a single platform call: notification channels, a vibration effect,
 * bitmap decode options, canvas clipping and receiver registration. The channel factories only
 * construct NotificationChannel objects; nothing here registers them with NotificationManager.
 */
package app.di;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.VibrationEffect;

import ir.velbezo.app.ui.LoginActivity;

public abstract class NotificationUtils {
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        // Returns null when no channel with the fallback id has been created.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createDriverChannel(String s) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, so notifications on this channel
        // make no sound.
        return new NotificationChannel(s, "Ridely Driver Notification", 2);
    }

    public static VibrationEffect createVibration() {
        // A 200 ms single pulse at amplitude -1, which is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(200L, -1);
    }

    public static void noOp() {
    }

    public static void checkBadge(NotificationChannel channel) {
        channel.canShowBadge();
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Null removes any requested target color space, leaving the choice to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace value) {
        options.inPreferredColorSpace = value;
    }

    public static void clipCanvasOut(Canvas canvas, RectF rectF) {
        // Excludes the rectangle from the drawable area for later draws until the canvas is
        // restored.
        canvas.clipOutRect(rectF);
    }

    public static void registerReceiverCompat(LoginActivity loginActivity, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED.
        loginActivity.registerReceiver(receiver, filter, 2);
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Importance 3 is IMPORTANCE_DEFAULT. The id matches the one getFallbackChannel looks up,
        // so both refer to the same channel.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void checkBypassDnd(NotificationChannel channel) {
        channel.canBypassDnd();
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static NotificationChannel createStationAlertChannel(String s) {
        // Importance 2 (IMPORTANCE_LOW), with the id supplied by the caller.
        return new NotificationChannel(s, "StationAlert", 2);
    }

    public static void setStationArrivedDescription(NotificationChannel channel) {
        channel.setDescription("StationArrivedAlert");
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
