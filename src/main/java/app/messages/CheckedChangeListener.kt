/*
 * Reacts to a switch or checkbox toggle along one of two paths chosen by kind at construction,
 * with owner and extra cast to the types that path expects. Path 0 moves a student between the
 * hosting activity's uncheckedStudents and the shared store's cached items, so a checked student
 * sits only in the cache. The other path is for the alarm switch in settings. It tints the switch
 * track, shows a short notice if the fragment still has an activity, and saves "isAlarm". When the
 * switch turns off, it also deletes a checksum file and cancels each listed service's reminder
 * alarm.
 */
package app.messages

import app.session.NotificationHelper
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import android.widget.CompoundButton
import app.onboarding.AppStore
import app.onboarding.StoreProvider
import ir.velbezo.app.R
import ir.velbezo.app.ui.MainActivity
import ir.velbezo.app.ui.SchoolServicePerformActivity
import ir.velbezo.app.ui.fragments.SettingsFragment
import ir.velbezo.app.utils.alarmManager.AlarmReceiver
import remote.dto.models.StudentModel
import app.util.ColorUtil

/**
 * owner and extra are untyped and cast without checks in onCheckedChanged, so pairing them with
 * the wrong kind throws ClassCastException on the first toggle rather than at construction.
 */
class CheckedChangeListener(private val owner: Any?, private val kind: Int, private val extra: Any?) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // kind 0: student selection in the service list, otherwise: alarm switch in settings
        when (kind) {
            0 -> {
                val context = owner as SetCurrentPage0
                val student = extra as StudentModel
                // The owner's activity must be a SchoolServicePerformActivity, because
                // uncheckedStudents lives there; any other host makes this cast throw.
                val act = context.activity as SchoolServicePerformActivity
                if (!isChecked) {
                    act.uncheckedStudents.add(student)
                    if (StoreProvider.store.getCachedItems().contains(student))
                        StoreProvider.store.getCachedItems().remove(student)
                } else {
                    // The contains guard keeps repeated checks of the same student from adding it
                    // to the store's cache more than once.
                    if (!StoreProvider.store.getCachedItems().contains(student))
                        StoreProvider.store.getCachedItems().add(student)
                    if (act.uncheckedStudents.contains(student))
                        act.uncheckedStudents.remove(student)
                }
            }
            else -> {
                val it = owner as SettingsFragment
                val v = extra as View
                if (isChecked) {
                    // The track colour shows the state: green when on, amber when off. SRC_IN
                    // keeps the drawable's shape and replaces its colour.
                    it.binding.alarmSwitch.trackDrawable.setColorFilter(
                        v.context.getColor(R.color.md_green_A700),
                        PorterDuff.Mode.SRC_IN
                    )
                    // activity is null once the fragment is detached; then only the notice is
                    // skipped, while the tint and the saved preference still change.
                    val fa = it.activity
                    if (fa != null) {
                        NotificationHelper.show(
                            fa,
                            "فعالسازی",
                            "زنگ یادآور سرویس فعال شد.",
                            4,
                            5000L,
                            ColorUtil.getFont(
                                fa.applicationContext,
                                R.font.app_font
                            )
                        )
                    }
                } else {
                    it.binding.alarmSwitch.trackDrawable.setColorFilter(
                        v.context.getColor(R.color.md_amber_A700),
                        PorterDuff.Mode.SRC_IN
                    )
                    val fa = it.activity
                    if (fa != null) {
                        NotificationHelper.show(
                            fa,
                            "غیرفعالسازی",
                            "زنگ یادآور سرویس غیرفعال شد.",
                            4,
                            5000L,
                            ColorUtil.getFont(
                                fa.applicationContext,
                                R.font.app_font
                            )
                        )
                    }
                }
                // This runs after either branch, so the stored "isAlarm" value always follows the
                // switch's latest position.
                it.isAlarmEnabled = isChecked
                AppStore.putPref(v.context, "isAlarm", it.isAlarmEnabled)
                // Only turning the alarm off clears state; turning it on schedules no alarm here.
                if (it.isAlarmEnabled == false) {
                    it.fileHelper.deleteIfExists(it.activity?.filesDir?.absolutePath + "/SCab/Driver/checksum.txt")
                    val am = v.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    // cancel only removes an alarm whose PendingIntent matches this one, meaning
                    // the same request code and an intent to AlarmReceiver. FLAG_IMMUTABLE is
                    // required when targeting Android 12 or later.
                    // Each service's reminder has its service's id as request code (ServicesListCollector).
                    for (service in (it.requireActivity() as MainActivity).headerViewModel.services.value.orEmpty()) {
                    // The loop calls requireActivity, which throws if the fragment is detached,
                    // and it treats a not-yet-loaded services value as an empty list.
                    val pendingIntent = PendingIntent.getBroadcast(
                        v.context,
                        service.scabServiceId,
                        Intent(v.context, AlarmReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // An alarm that was never set for a service has no match, so cancelling it
                    // does nothing.
                    am.cancel(pendingIntent)
                    }
                }
            }
        }
    }
}
