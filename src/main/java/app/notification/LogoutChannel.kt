package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The notification channel of the notice that asks the driver to log in again ("logout_channel", the one
 * showLogoutNotification posts to), as the location send's 401 (DriverLocationHandler) sets it up from API 26.
 */
object LogoutChannel {
    fun create(): NotificationChannel =
        NotificationChannel("logout_channel", "Logout Notifications", NotificationManager.IMPORTANCE_HIGH)

    /** The channel's description in the system's settings, and its notices' badge on the launcher icon. */
    fun configure(channel: NotificationChannel) {
        channel.description = "Asks the driver to log in again when the session has ended"
        channel.setShowBadge(true)
    }
}
